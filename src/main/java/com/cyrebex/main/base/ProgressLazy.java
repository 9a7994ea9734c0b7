package com.cyrebex.main.base;

import android.content.ComponentCallbacks;

import com.cyrebex.helper.custom.CustomProgress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that resolves CustomProgress through owner on first access. BaseActivity's
 * parameters supply the activity itself.
 */
public final class ProgressLazy extends Lambda implements Function0 {
  final ComponentCallbacks owner;
  final n.a.c.k.a qualifier;
  final Function0 parameters;

  public ProgressLazy(ComponentCallbacks owner, n.a.c.k.a qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    ComponentCallbacks owner = this.owner;

    n.a.c.k.a qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return n.a.a.a.a.a.a(owner).e().j().g(Reflection.getOrCreateKotlinClass(CustomProgress.class), qualifier, parameters);
  }
}
