// Stand-in for the CPX Research SDK (not rebuilt): only the members this project calls.
package com.makeopinion.cpxresearchlib.models;

public class SurveyModel {
}
