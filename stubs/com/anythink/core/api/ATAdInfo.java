// Stand-in for the ad SDK's ad info: the stand-in ads carry no details.
package com.anythink.core.api;

public class ATAdInfo {
}
