/*
 * Connects SlotActivity to Hilt. HiltBaseActivity supplies the component and calls this once, and
 * this casts the component to SlotActivity_GeneratedInjector and injects the activity as a
 * SlotActivity.
 */
package com.velsavio.topmegasena.ui.slot;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velsavio.topmegasena.ui.base.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of SlotActivity: injects it through SlotActivity_GeneratedInjector.
 */
public abstract class Hilt_SlotActivity<B extends ViewBinding> extends HiltBaseActivity<B> {
  protected Hilt_SlotActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  protected void injectActivity(Object component) {
    ((SlotActivity_GeneratedInjector) component).injectSlotActivity(UnsafeCasts.<SlotActivity>unsafeCast(this));
  }
}
