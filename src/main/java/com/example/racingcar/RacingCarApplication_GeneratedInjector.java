/*
 * Contract through which the root component injects fields into RacingCarApplication.
 */
package com.example.racingcar;

public interface RacingCarApplication_GeneratedInjector {
  void injectRacingCarApplication(RacingCarApplication racingCarApplication);
}
