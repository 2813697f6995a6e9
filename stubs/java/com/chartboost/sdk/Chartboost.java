// Stand-in for the Chartboost SDK (not rebuilt): only the members this project calls.
package com.chartboost.sdk;

public class Chartboost {
}
