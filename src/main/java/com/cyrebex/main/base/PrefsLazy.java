/*
 * Supplies the PrefUtil instance behind BaseActivity's prefs delegate. invoke asks the owner's
 * Koin container for PrefUtil, using the stored qualifier and parameters, and runs only when the
 * lazy is first read.
 */
package com.cyrebex.main.base;

import android.content.ComponentCallbacks;

import com.cyrebex.helper.util.PrefUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PrefsLazy extends Lambda implements Function0 {
  final ComponentCallbacks owner;
  final Qualifier qualifier;
  final Function0 parameters;

  public PrefsLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(PrefUtil.class), this.qualifier, this.parameters);
  }
}
