/*
 * Declares the one entry point through which Dagger fills a NumberGeneratorActivity's injected
 * members.
 */
package com.velsavio.topmegasena.ui.generator;

public interface NumberGeneratorActivity_GeneratedInjector {
  void injectNumberGeneratorActivity(NumberGeneratorActivity numberGeneratorActivity);
}
