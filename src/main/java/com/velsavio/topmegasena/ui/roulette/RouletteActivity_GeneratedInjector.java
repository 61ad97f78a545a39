/*
 * Declares the one entry point through which Dagger fills a RouletteActivity's injected members.
 */
package com.velsavio.topmegasena.ui.roulette;

public interface RouletteActivity_GeneratedInjector {
  void injectRouletteActivity(RouletteActivity rouletteActivity);
}
