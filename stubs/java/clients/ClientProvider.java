// Stand-in for a transport-runtime internal (the uploader's client-metrics store, not in the served
// transport-runtime 3.0.0): only the members this project calls.
package clients;

public class ClientProvider {
    public Client client;

    public static class Client {
        public void clear() {
        }
    }
}
