/*
 * Connects MainActivity to Hilt. The inherited injection flow calls injectActivity, which casts
 * the component to MainActivity_GeneratedInjector and passes this activity, cast unchecked to
 * MainActivity.
 */
package com.velsavio.topmegasena.ui.main;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.ui.base.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of MainActivity: injects it through MainActivity_GeneratedInjector.
 */
public abstract class Hilt_MainActivity<B extends ViewBinding> extends HiltBaseActivity<B> {
  protected Hilt_MainActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  protected void injectActivity(Object component) {
    ((MainActivity_GeneratedInjector) component).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
