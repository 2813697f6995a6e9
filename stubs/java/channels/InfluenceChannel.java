// Stand-in for the OneSignal SDK 4.x's OSInfluenceChannel under the name the app's code uses (not
// rebuilt): only the members this project calls. toString gives the name stored in the database.
package channels;

public enum InfluenceChannel {
    IAM("iam"),
    NOTIFICATION("notification");

    private final String nameValue;

    InfluenceChannel(String nameValue) {
        this.nameValue = nameValue;
    }

    @Override
    public String toString() {
        return nameValue;
    }
}
