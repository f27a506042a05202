// Stand-in for the licence server: it can't be had here and always refuses.
package lib.core.license;

import org.json.JSONObject;

public class LicenseServer {

    /** The server refused the request. */
    public static class RefusedException extends Exception {
        public RefusedException(String message) {
            super(message);
        }
    }

    private static LicenseServer instance;

    public static synchronized LicenseServer getInstance() {
        if (instance == null) {
            instance = new LicenseServer();
        }
        return instance;
    }

    /** The licence and account information of the account; a real server answers with it. */
    public JSONObject getLicenseInfo(String credentials) throws RefusedException {
        throw new RefusedException("Licence server not available: licence information refused");
    }
}
