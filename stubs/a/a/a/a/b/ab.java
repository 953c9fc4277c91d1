// Stand-in for the Insert.io SDK's obfuscated payload class a.a.a.a.b.ab (not served by any
// registry): the JSON text of one request to the SDK's server.
package a.a.a.a.b;

public class ab {
    private final String json;

    public ab(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
