// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// M0_2 = the outcome events controller; b = its repository factory, whose a() gives the repository.
package com.onesignal;

import outcomes.OutcomeRepository;

public class M0_2 {
    public final Factory b;

    public M0_2(OutcomeRepository repository) {
        this.b = new Factory(repository);
    }

    public static class Factory {
        private final OutcomeRepository repository;

        Factory(OutcomeRepository repository) {
            this.repository = repository;
        }

        public OutcomeRepository a() {
            return repository;
        }
    }
}
