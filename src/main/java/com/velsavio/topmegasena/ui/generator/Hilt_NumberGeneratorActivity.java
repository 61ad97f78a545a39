/*
 * Connects NumberGeneratorActivity to Hilt. HiltBaseActivity does the lazy component and the
 * one-time injection; this class only casts the component to
 * NumberGeneratorActivity_GeneratedInjector and hands it the activity, cast unchecked to its
 * concrete type.
 */
package com.velsavio.topmegasena.ui.generator;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.ui.base.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of NumberGeneratorActivity: injects it through NumberGeneratorActivity_GeneratedInjector.
 */
public abstract class Hilt_NumberGeneratorActivity<B extends ViewBinding> extends HiltBaseActivity<B> {
  protected Hilt_NumberGeneratorActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  protected void injectActivity(Object component) {
    ((NumberGeneratorActivity_GeneratedInjector) component).injectNumberGeneratorActivity(UnsafeCasts.<NumberGeneratorActivity>unsafeCast(this));
  }
}
