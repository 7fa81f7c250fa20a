/*
 * Part of the backend stand-in (see StubServer): live rooms, chat and schedules.
 */
package stubserver;

public class LiveApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
