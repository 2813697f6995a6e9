// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): only the members this project calls.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
