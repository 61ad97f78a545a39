/*
 * Connects RouletteActivity to Hilt. The shared base builds the activity component and calls
 * injectActivity once; this casts the component to RouletteActivity_GeneratedInjector and passes
 * the activity, cast unchecked to RouletteActivity.
 */
package com.velsavio.topmegasena.ui.roulette;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.ui.base.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of RouletteActivity: injects it through RouletteActivity_GeneratedInjector.
 */
public abstract class Hilt_RouletteActivity<B extends ViewBinding> extends HiltBaseActivity<B> {
  protected Hilt_RouletteActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  protected void injectActivity(Object component) {
    ((RouletteActivity_GeneratedInjector) component).injectRouletteActivity(UnsafeCasts.<RouletteActivity>unsafeCast(this));
  }
}
