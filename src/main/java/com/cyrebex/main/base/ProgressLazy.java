/*
 * Supplies the CustomProgress dialog behind BaseActivity's progressDialog delegate. invoke fetches
 * it from the owner's Koin container with the stored qualifier and parameters; BaseActivity's
 * parameters supply the activity itself.
 */
package com.cyrebex.main.base;

import android.content.ComponentCallbacks;

import com.cyrebex.helper.custom.CustomProgress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ProgressLazy extends Lambda implements Function0 {
  final ComponentCallbacks owner;
  final Qualifier qualifier;
  final Function0 parameters;

  public ProgressLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(CustomProgress.class), this.qualifier, this.parameters);
  }
}
