/*
 * Declares the one entry point through which Dagger fills a SlotActivity's injected members.
 */
package com.velsavio.topmegasena.ui.slot;

public interface SlotActivity_GeneratedInjector {
  void injectSlotActivity(SlotActivity slotActivity);
}
