/*
 * Declares the one entry point through which Dagger fills a ScratchActivity's injected members.
 */
package com.velsavio.topmegasena.ui.scratch;

public interface ScratchActivity_GeneratedInjector {
  void injectScratchActivity(ScratchActivity scratchActivity);
}
