/*
 * Part of the backend stand-in (see StubServer): vanes, subscriptions, calendar, events, notices, votes.
 */
package stubserver;

public class ContentApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
