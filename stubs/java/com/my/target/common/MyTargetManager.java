// Stand-in for the myTarget SDK (not rebuilt): only the members this project calls.
package com.my.target.common;

public class MyTargetManager {
}
