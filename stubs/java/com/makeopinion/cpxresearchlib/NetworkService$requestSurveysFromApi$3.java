// Stand-in for the CPX Research SDK (not rebuilt): only the members this project calls.
package com.makeopinion.cpxresearchlib;

import com.makeopinion.cpxresearchlib.models.SurveyModel;

public class NetworkService$requestSurveysFromApi$3 {
    public static void a(ResponseListener listener, SurveyModel survey) {
    }
}
