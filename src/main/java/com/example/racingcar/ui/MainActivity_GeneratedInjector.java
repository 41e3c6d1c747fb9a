/*
 * Declares the single hook through which a MainActivity instance receives its injected
 * dependencies.
 */
package com.example.racingcar.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
