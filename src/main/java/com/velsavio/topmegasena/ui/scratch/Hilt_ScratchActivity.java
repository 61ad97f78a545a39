/*
 * Connects ScratchActivity to Hilt. The shared base calls injectActivity once with the activity
 * component; this casts it to ScratchActivity_GeneratedInjector and injects the activity, cast
 * unchecked to ScratchActivity.
 */
package com.velsavio.topmegasena.ui.scratch;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.ui.base.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of ScratchActivity: injects it through ScratchActivity_GeneratedInjector.
 */
public abstract class Hilt_ScratchActivity<B extends ViewBinding> extends HiltBaseActivity<B> {
  protected Hilt_ScratchActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  protected void injectActivity(Object component) {
    ((ScratchActivity_GeneratedInjector) component).injectScratchActivity(UnsafeCasts.<ScratchActivity>unsafeCast(this));
  }
}
