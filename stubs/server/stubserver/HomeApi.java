/*
 * Part of the backend stand-in (see StubServer): the home screen: banners, products, opening positions, app versions.
 */
package stubserver;

public class HomeApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
