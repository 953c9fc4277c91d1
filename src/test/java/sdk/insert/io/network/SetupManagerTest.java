package sdk.insert.io.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import sdk.insert.io.Insert;
import sdk.insert.io.actions.InsertCommand;
import sdk.insert.io.actions.InsertCommandsEventBus;
import sdk.insert.io.logging.InsertLogger;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SetupManagerTest
{
	/**
	 * Static, so freshManager clears it before each test.
	 */
	private static final List<String> invoked = Collections.synchronizedList(new ArrayList<String>());

	/** The app method the test's setup actions name; SetupAction calls it with the action's value. */
	public static String echo(String value) {
		invoked.add(value);
		return value;
	}

	/**
	 * json() accepts single quotes. value is inserted unescaped, so it must not contain a single
	 * quote.
	 */
	private static String action(String key, String value) {
		return "{'key':'" + key + "','class':'" + SetupManagerTest.class.getName() + "','method':'echo',"
			+ "'params':[{'key':'value','type':'java.lang.String','value':'" + value + "'}]}";
	}

	private static JsonObject json(String text) {
		return new JsonParser().parse(text).getAsJsonObject();
	}

	/**
	 * Polls up to 100 times every 50 ms, about 5 seconds. It then asserts once more, so a timeout
	 * fails the test.
	 */
	private static void await(Callable<Boolean> condition) throws Exception {
		for(int i = 0; i < 100 && !condition.call(); i++) Thread.sleep(50);
		assertTrue(condition.call());
	}

	private static List<String> awaitPayloads(final int count, boolean flush) throws Exception {
		await(new Callable<Boolean>() { public Boolean call() { return RequestDispatcher.sent.size() >= count; } });
		// The pause lets any extra send arrive, so callers' size checks catch duplicates.
		Thread.sleep(200); // nothing more should come
		List<String> payloads = new ArrayList<String>();
		// Iterates over a copy, so a late send can't change the list during the loop.
		for(RequestDispatcher.Sent sent : new ArrayList<RequestDispatcher.Sent>(RequestDispatcher.sent)) {
			// Every payload must carry the expected flush flag.
			assertEquals(flush, sent.flush);
			payloads.add(sent.payload.toString());
		}
		// Sorted because separate sends arrive in no fixed order.
		Collections.sort(payloads);
		return payloads;
	}

	private static SetupManager freshManager() {
		// Resets the singleton and clears sends, echo calls and the user, so each test starts from
		// the same state.
		SetupManager.getInstance().reset();
		RequestDispatcher.sent.clear();
		invoked.clear();
		Insert.setUser(null, null, null);
		return SetupManager.getInstance();
	}

	@Before
	public void setUp() {
		freshManager();
	}

	@Test
	public void initActionsRunAndTheirParametersGoOutTogetherOnceInitIsSignalled() throws Exception {
		final SetupManager manager = SetupManager.getInstance();
		manager.setup(json("{'initActions':[" + action("visitorId", "v-7") + "," + action("userAttr", "{\"plan\":\"gold\"}") + "]}"));
		// Init actions are invoked during setup itself, in order.
		assertEquals(Arrays.asList("v-7", "{\"plan\":\"gold\"}"), invoked);

		// Nothing may be sent before init is signalled.
		Thread.sleep(300); // the commands have come but init has not
		assertTrue(RequestDispatcher.sent.isEmpty());
		assertFalse(manager.getSetupCompleted().getValue());

		// Signalling init sends both parameters as one flushed payload, then marks setup
		// completed.
		manager.getInitCompleted().onNext(true);
		List<String> payloads = awaitPayloads(1, true);
		assertEquals(1, payloads.size());
		JSONObject payload = new JSONObject(payloads.get(0));
		assertEquals("v-7", payload.getString("visitorId"));
		assertEquals("gold", payload.getJSONObject("userAttr").getString("plan"));
		await(new Callable<Boolean>() { public Boolean call() { return manager.getSetupCompleted().getValue(); } });
	}

	@Test
	public void setupBranches() throws Exception {
		// other actions: each command is sent on its own as it comes; without init actions setup completes at once
		SetupManager manager = SetupManager.getInstance();
		manager.setup(json("{'otherActions':[" + action("color", "red") + "," + action("size", "9") + "]}"));
		assertTrue(manager.getSetupCompleted().getValue());
		// A later command for otherSetupAction1 goes out as its own payload, making three
		// unflushed sends. Sorted as strings, "10" comes before "9".
		List<InsertCommandsEventBus.Parameter> later = Arrays.asList(new InsertCommandsEventBus.Parameter("size", "10"));
		InsertCommandsEventBus.getInstance().getCommandEventBus().onNext(new InsertCommand("otherSetupAction1", later));
		assertEquals(Arrays.asList("{\"color\":\"red\"}", "{\"size\":\"10\"}", "{\"size\":\"9\"}"), awaitPayloads(3, false));

		// known user attributes, visitor and account ids move their actions into the init set
		final SetupManager known = freshManager();
		// User and init are set before setup, so the three matching actions go out together in one
		// flushed payload.
		Insert.setUser("{\"plan\":\"gold\"}", "v-7", "a-1");
		known.getInitCompleted().onNext(true);
		known.setup(json("{'otherActions':[" + action("userAttr", "{\"plan\":\"gold\"}") + "," + action("visitorId", "v-7") + ","
			+ action("accountId", "a-1") + "]}"));
		List<String> payloads = awaitPayloads(1, true);
		assertEquals(1, payloads.size());
		JSONObject payload = new JSONObject(payloads.get(0));
		assertEquals("gold", payload.getJSONObject("userAttr").getString("plan"));
		assertEquals("v-7", payload.getString("visitorId"));
		assertEquals("a-1", payload.getString("accountId"));
		await(new Callable<Boolean>() { public Boolean call() { return known.getSetupCompleted().getValue(); } });

		// debug settings switch the log collector on; what is logged is uploaded each refresh interval
		freshManager().setup(json("{'settings':{'debug':{'refreshInterval':1}}}"));
		InsertLogger.d("collected");
		await(new Callable<Boolean>() { public Boolean call() {
			for(JSONObject upload : new ArrayList<JSONObject>(RequestDispatcher.sentLogs)) {
				// The upload must hold the line with its D level prefix, plus an info section.
				if(upload.optJSONArray("messages").toString().contains("D collected") && upload.has("info")) return true;
			}
			return false;
		} });
	}
}
