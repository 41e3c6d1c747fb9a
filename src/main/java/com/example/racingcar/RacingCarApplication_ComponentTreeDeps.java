/*
 * Empty final class with no members, used only as a type.
 */
package com.example.racingcar;

public final class RacingCarApplication_ComponentTreeDeps {
}
