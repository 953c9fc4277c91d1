/*
 * Turns a setup JSON into running setup actions and then reports when setup is done. setup() makes
 * fresh action lists and calls processSetup, which starts optional debug log uploads and may move
 * some "other" actions into the init list. It then invokes one SetupAction per entry. Commands on
 * the command event bus addressed to "initSetupAction" are collected until there is one per init
 * action and initCompleted is true, then merged and sent in a single flushed request, after which
 * setupCompleted becomes true. Each other action gets its own filter that sends its commands one
 * by one without flushing.
 */
package sdk.insert.io.network;

import a.a.a.a.b.ab;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import sdk.insert.io.Insert;
import sdk.insert.io.actions.InsertCommand;
import sdk.insert.io.actions.InsertCommandsEventBus;
import sdk.insert.io.reactive.actions.SafeAction;
import sdk.insert.io.logging.InsertLogger;
import sdk.insert.io.logging.LogCollector;
import sdk.insert.io.utilities.EventDispatcher;
import sdk.insert.io.utilities.SystemInfo;

public final class SetupManager
{
	/**
	 * Created fresh by setup() and set to null by reset(), so processSetup must only run through
	 * setup().
	 */
	private ArrayList<SetupAction> initSetupActions;
	private ArrayList<SetupAction> otherSetupActions;
	
	private volatile static SetupManager instance;
	private Subscription logUploads;

	/**
	 * A BehaviorSubject replays its latest value, so awaitInitReady still sees true if init
	 * finished before it subscribed.
	 */
	private BehaviorSubject<Boolean> initCompleted = BehaviorSubject.create(Boolean.valueOf(false));//defaults to false
	private BehaviorSubject<Boolean> setupCompleted = BehaviorSubject.create(Boolean.valueOf(false));

	
	private SetupManager()
	{
	}
	
	/**
	 * Merges the first parameter of each command into one object; a repeated parameter name keeps
	 * the last value, because put replaces it.
	 */
	private JSONObject buildParametersJson(List<InsertCommand> commands) {
		JSONObject commandJson = new JSONObject();
		for(InsertCommand command : commands) {
			commandJson = addParameter(command, commandJson);
		}
		return commandJson;
	}
	
	/**
	 * Uses only the first parameter; a null command or one without parameters returns the object
	 * unchanged. If userAttr or deviceInfo text fails to parse, the JSONException is logged and
	 * that key is not added.
	 */
	private JSONObject addParameter(InsertCommand command, JSONObject commandJson) {
			if (commandJson == null) commandJson = new JSONObject();
			InsertCommandsEventBus.Parameter param = command != null && command.getParameters() != null && command.getParameters().size() > 0 ? command.getParameters().get(0)
				: null;
			if(param != null) {
				try {
					String key = param.getParameterName();
					Object value = null;
					//userAttr and deviceInfo values are passed as json objects
					if(key.equals("userAttr") || key.equals("deviceInfo")){
						value = JSONObjectInstrumentation.init(param.getParameterValue());
					}
					commandJson.put(param.getParameterName(), value != null ? value : param.getParameterValue());
				}
				catch (JSONException e)
				{
					InsertLogger.e(e, e.getMessage());
				}
			}
		return commandJson;
	}
	
	/**
	 * buffer(n).first() emits one list after n matching commands, where n is the number of init
	 * actions, and then completes. For 3 init actions, the first 3 matching commands become one
	 * list.
	 */
	private Observable waitForInitCommands(JsonArray initActions) {		
		return InsertCommandsEventBus.getInstance().getCommandEventBus().filter(new Func1<InsertCommand, Boolean>()
																				{
																					public Boolean isInitAction(InsertCommand command)
																					{
																						return command != null && command.getDestinationId() != null
																							   && command.getDestinationId().equals("initSetupAction");
																					}

																					@Override
																					public Boolean call(InsertCommand command)
																					{
																						return isInitAction(command);
																					}
																				}//end filter param func
																			   ).buffer(initActions.size()).first();
	}//end method
	
	/**
	 * Lazily creates the single instance; synchronized so concurrent first calls build only one.
	 */
	public static synchronized SetupManager getInstance() {
		if(instance == null)
			instance = new SetupManager();
		return instance;
	}
	
	/**
	 * The destination id carries the action's position in otherActions; index 2 matches
	 * "otherSetupAction2".
	 */
	private  void subscribeToOtherAction(final int index) {
		//sends each command addressed to this other setup action as soon as it arrives
		InsertCommandsEventBus.getInstance().getCommandEventBus().filter(new Func1<InsertCommand, Boolean>()
																				{
																					public Boolean isOtherAction(InsertCommand command)
																					{
																						return command != null && command.getDestinationId() != null
																							   && command.getDestinationId().equals("otherSetupAction" + Integer.toString(index));
																					}

																					@Override
																					public Boolean call(InsertCommand command)
																					{
																						return isOtherAction(command);
																					}
																				}//end filter param func
																				).observeOn(Schedulers.io()).subscribe(SafeAction.wrap(new Action1<InsertCommand>()
		{

			@Override
			public void call(InsertCommand command)
			{
				// Each command is sent on its own, with flush false, as soon as it arrives.
				JSONObject commandJson = addParameter(command, new JSONObject());
				sendJson(commandJson, false);
			}
		}));//end filter subscribe
	}
	
	/**
	 * Matches on a substring of the action's serialized JSON, so the text can appear in any key or
	 * value. Only the first match is moved; nothing happens when src is null or empty.
	 */
	private void moveMatchingAction(JsonArray dest, JsonArray src, String matchStr) {
		if(src != null && src.size() > 0)
		{
			int index = -1;
			for(int i=0;i<src.size(); i++) {
				JsonObject action = src.get(i).getAsJsonObject();
				if(action.toString().contains(matchStr)) {
					dest.add(action);
					index = i;
					break;
				}
			}
			if(index != -1) src.remove(index);
		}
	}
	
	/**
	 * Null input is skipped, and any failure while building or sending is logged rather than
	 * thrown.
	 */
	private void sendJson(JSONObject commandJson, boolean flush) {
		if(commandJson != null) {
			try {
				ab payload = EventDispatcher.buildPayload(commandJson instanceof JSONObject ? JSONObjectInstrumentation.toString(commandJson) : commandJson.toString());
				RequestDispatcher.getInstance().send(payload, flush);
			} catch (Exception e) {
				InsertLogger.e(e, e.getMessage());
			}
		}
	}
	
	
	
	/**
	 * zip pairs the single buffered list with the single true value, so it emits exactly once,
	 * only after both have arrived.
	 */
	private void sendInitialCommands(final JsonArray initActions) {
		//once all init commands are buffered and init has completed, send them together

		Observable.zip(waitForInitCommands(initActions), awaitInitReady(), new Func2<List<InsertCommand>, Boolean, JSONObject>()
																{
																	@Override
																	public JSONObject call(List<InsertCommand> commands, 
																					Boolean initCompleted)
																	{
																		return buildParametersJson(commands);
																	}
																}//end zip param func
																			   ).observeOn(Schedulers.io()).subscribe(SafeAction.wrap(new Action1<JSONObject>()
		{

			@Override
			public void call(JSONObject commandJson)
			{
				// Flushes so the combined init parameters go out at once, and only then marks
				// setup as completed.
				sendJson(commandJson, true);
				setupCompleted.onNext(true);
			}
		}));//end zip subscribe
	}
	
	
	/**
	 * Does nothing unless the path settings.debug.refreshInterval exists; the interval is read in
	 * seconds. With 30, logs are uploaded every 30 seconds, starting 30 seconds after setup.
	 */
	private void applyDebugSettings(JsonObject setup) {
		if(setup.has("settings")) {
			JsonObject settings = (JsonObject)setup.get("settings"); 
			if(settings != null && settings.has("debug")) {
				JsonObject debug = (JsonObject)settings.get("debug");
				if(debug != null && debug.has("refreshInterval")) {
					final LogCollector logCollector = LogCollector.getInstance();
					logCollector.setRefreshInterval(debug.get("refreshInterval").getAsInt());
					logCollector.clear();
					logCollector.setEnabled(true);
					
					// A later setup replaces the upload timer of an earlier one.
					if(logUploads != null) logUploads.unsubscribe();
					logUploads = Observable.interval(logCollector.getRefreshInterval(), TimeUnit.SECONDS, Schedulers.io()).subscribe(new Action1<Long>()
																					{
																						@Override
																						public void call(Long aLong)
																						{
																							try {
																								JSONObject jsonData = new JSONObject();
																								// Reads the messages and then clears them, so each
																								// batch is uploaded once; a failure is logged and
																								// the next tick tries again.
																								JSONArray msgArray = logCollector.getMessages();
																								logCollector.clear();
																								JSONObject info = SystemInfo.getInfo();
																								jsonData.put("messages", msgArray);
																								jsonData.put("info", info);
																								RequestDispatcher.getInstance().sendLogs(jsonData);
																							} catch (Exception e) {
																								InsertLogger.e(e, e.getMessage());
																							}
																						}
																					});
				}
			}
		}
	}
	
	/**
	 * Setup completes here when there are no init actions, otherwise once their commands are sent.
	 */
	private void processSetup(JsonObject setupJson) {
		applyDebugSettings(setupJson);
		
		// A missing key yields null; only initActions gets an empty array in its place.
		JsonArray otherActions = (JsonArray)setupJson.get("otherActions");
		JsonArray initActions = (JsonArray)setupJson.get("initActions");
		if(initActions == null) initActions = new JsonArray();

		//actions for values that are already known are moved into the init actions
		if(Insert.getUserAttributes() != null) moveMatchingAction(initActions, otherActions, "userAttr");
		if(Insert.getVisitorId() != null) moveMatchingAction(initActions, otherActions, "visitorId");
		if(Insert.getAccountId() != null) moveMatchingAction(initActions, otherActions, "accountId");

		// initActions is never null here; the size check sends setup down the "completed now"
		// branch when it is empty.
		if(initActions != null && initActions.size() > 0) {
			// Subscribes before any action is invoked, so the filters are in place before any
			// command the actions trigger.
			sendInitialCommands(initActions);
			for(int i=0; i<initActions.size(); i++) {
				// The lists are new for each setup, so position i in the list lines up with entry
				// i of the array.
				initSetupActions.add(new SetupAction((JsonObject)initActions.get(i), true));
				initSetupActions.get(i).invoke();
			}
		}
		else
		{
			setupCompleted.onNext(true);
		}
			
		if(otherActions != null && otherActions.size() > 0) {
			for(int i=0; i<otherActions.size(); i++) {
				// The subscription comes before the SetupAction is invoked, and index i is the
				// same number the action is built with.
				subscribeToOtherAction(i);
				otherSetupActions.add(new SetupAction((JsonObject)otherActions.get(i), false, i));
				otherSetupActions.get(i).invoke();
			}
		}
		
 
	}
	
	/**
	 * Emits the first true and completes, ignoring the initial false and any other false values.
	 */
	private Observable awaitInitReady() {
		return getInitCompleted().first(new Func1<Boolean, Boolean>()
																					   {
																						   @Override
																						   public Boolean call(Boolean initComplete)
																						   {
																							   return initComplete;
																						   }
																					   }
								);
	}

	/**
	 * Replaces both lists, so actions from an earlier setup are no longer kept here.
	 */
	public void setup(JsonObject setupJson)
	{
		initSetupActions = new ArrayList<SetupAction>();
		otherSetupActions = new ArrayList<SetupAction>();
		processSetup(setupJson);
	}
	
	/**
	 * The push id is sent on its own, without flushing; a JSON error is logged and the empty
	 * object is still sent.
	 */
	public void sendPushId(String pushId) {
		JSONObject pushIdJson = new JSONObject();
		try
		{
			pushIdJson.put("pushId", pushId);
		}
		catch (JSONException e)
		{
			InsertLogger.e(e, e.getMessage());
		}
		sendJson(pushIdJson, false);
	}
	
	/**
	 * Pushes false to current subscribers and drops the singleton, so the next getInstance()
	 * builds a new manager whose subjects start at false.
	 */
	public void reset()
	{
		initCompleted.onNext(false);
		setupCompleted.onNext(false);
		initSetupActions = null;
		otherSetupActions = null;
		if(logUploads != null) logUploads.unsubscribe();
		instance = null;
	}

	public BehaviorSubject<Boolean> getInitCompleted(){
		return initCompleted;
	}
	
	public BehaviorSubject<Boolean> getSetupCompleted(){
		return setupCompleted;
	}
	

	
}//end class
