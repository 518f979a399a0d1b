/*
 * Checks that disposing the Disposable returned by RxBus.register cuts the listener off: an id
 * posted before disposal reaches it, and one posted after does not.
 */
package app.shared.lib.core.infra.bus;

import static org.junit.Assert.assertEquals;

import common.core.app.base.event.RxBusListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The app's event bus. */
public class RxBusTest {

    @Test
    public void aListenerHearsNothingOnceItsSubscriptionIsDisposed() {
        final List<Integer> heard = new ArrayList<Integer>();
        Disposable d = RxBus.getInstance().register(new RxBusListener() {
            @Override
            public void onEvent(int fromId) {
                heard.add(fromId);
            }
        });
        RxBus.getInstance().post(1);
        d.dispose();
        RxBus.getInstance().post(0);
        // The assertion follows the posts without any waiting, so it counts on post delivering on
        // the calling thread.
        assertEquals("[1]", heard.toString());
    }
}
