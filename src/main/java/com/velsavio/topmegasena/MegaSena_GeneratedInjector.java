package com.velsavio.topmegasena;

public interface MegaSena_GeneratedInjector {
  /**
   * Hilt implements this to inject the fields of the MegaSena application.
   */
  void injectMegaSena(MegaSena megaSena);
}
