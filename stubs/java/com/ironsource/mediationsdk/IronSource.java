// Stand-in for the ironSource mediation SDK (not rebuilt): only the members this project calls.
package com.ironsource.mediationsdk;

public class IronSource {
}
