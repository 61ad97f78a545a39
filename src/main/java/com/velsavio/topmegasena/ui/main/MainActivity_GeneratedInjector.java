/*
 * Declares the one entry point through which Dagger fills a MainActivity's injected members.
 */
package com.velsavio.topmegasena.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
