/*
 * Configures and starts Airship push messaging for the app. createAirshipConfigOptions supplies
 * the keys, icons, channel and log levels before takeoff. Once the SDK is ready, onAirshipReady
 * routes deep links into MainActivity and hooks the add and remove tag actions so their tags go to
 * a backend TagApiService. It then enables user notifications and installs a listener that logs
 * notification events. The tag service is resolved lazily through Koin and shared by both tag
 * hooks, and every tag request reports into one continuation.
 */
package com.p97.phillips.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.common.utils.Log;
import com.p97.network.data.response.base.BaseRequestResult;
import com.p97.network.data.response.base.EmptyRequestResult;
import com.p97.phillips.MainActivity;
import com.p97.phillips.R;
import com.p97.phillips.data.ExternalDependencies;
import com.p97.phillips.data.network.TagApiService;
import com.p97.phillips.data.network.request.TagOperation;
import com.p97.phillips.data.network.request.TagOperationRequest;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import java.net.URL;
import java.util.Map;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.java.KoinJavaComponent;

public class UrbanAirshipAutopilot extends Autopilot {
	private static final String TAG = "UrbanAirshipAutopilot";

	/**
	 * Resolved from Koin only on the first getValue(), which happens the first time a tag action
	 * fires, not when the class is created.
	 */
	private Lazy<TagApiService> tagApi = KoinJavaComponent.inject(TagApiService.class);

	@Override
	public void onAirshipReady(UAirship airship) {
		// Each deep link is turned into a Uri and sent to MainActivity as the intent data; if
		// parse returns null, the activity still starts without data. Returning true tells Airship
		// the link is handled, so its own deep link handling does not run.
		airship.setDeepLinkListener(deepLink -> {
					Uri uri = parse(deepLink);
					Context context = UAirship.getApplicationContext();
					Intent launchIntent = new Intent(context, MainActivity.class);

					launchIntent.setData(uri);
					// The application context is not an Activity, so starting an activity from it
					// needs FLAG_ACTIVITY_NEW_TASK.
					launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(launchIntent);
					return true;
				}
		);

		setTagActionPredicate(airship, TagOperation.ADD);
		setTagActionPredicate(airship, TagOperation.REMOVE);

		airship.getPushManager().setUserNotificationsEnabled(true);

		airship.getPushManager().setNotificationListener(new NotificationListener() {
			@Override
			public void onNotificationPosted(@NonNull NotificationInfo notificationInfo) {
				Log.i(TAG, "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
			}

			@Override
			public boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo) {
				Log.i(TAG, "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
				Map<String, ActionValue> actionValueMap = notificationInfo.getMessage().getActions();

				// a deep link action ("^d") handles the open itself
				try {
					boolean containsDeepLink = actionValueMap.containsKey("^d");
					return containsDeepLink;
				} catch (Exception e) {
				}
				return false;
			}

			@Override
			public boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo, @NonNull NotificationActionButtonInfo buttonInfo) {
				Log.i(TAG, "Notification foreground action. Button ID: " + buttonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
				// Return false if the notification should be opened, return true if the notification opening needs to be canceled.
				return false;
			}

			@Override
			public void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo, @NonNull NotificationActionButtonInfo buttonInfo) {
				Log.i(TAG, "Notification background action. Button ID: " + buttonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
			}

			@Override
			public void onNotificationDismissed(@NonNull NotificationInfo notificationInfo) {
				Log.i(TAG, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());
			}

		});

	}

	@Override
	public AirshipConfigOptions createAirshipConfigOptions(Context context) {
		AirshipConfigOptions.Builder builder = new AirshipConfigOptions.Builder()
				.setDevelopmentAppKey(ExternalDependencies.INSTANCE.uaDevelopmentAppKey())
				.setDevelopmentAppSecret(ExternalDependencies.INSTANCE.uaDevelopmentAppSecret())
				.setNotificationIcon(R.drawable.ic_brand)
				.setNotificationLargeIcon(R.drawable.ic_brand)
				.setNotificationChannel("urbanAirshipChannel")
				.setUrlAllowListScopeOpenUrl("*")
				.setDevelopmentLogLevel(android.util.Log.DEBUG)
				.setProductionLogLevel(android.util.Log.ERROR);

		// Production mode is chosen only when a production key is present and non-empty. For
		// example, an empty key leaves the builder in development mode with the development key
		// and secret set above.
		if (ExternalDependencies.INSTANCE.uaProductionAppKey() != null
				&& !ExternalDependencies.INSTANCE.uaProductionAppKey().isEmpty()) {
			builder.setInProduction(true)
					.setProductionAppKey(ExternalDependencies.INSTANCE.uaProductionAppKey())
					.setProductionAppSecret(ExternalDependencies.INSTANCE.uaProductionAppSecret());
		}
		return builder.build();
	}

	@Override
	public boolean allowEarlyTakeOff(Context context) {
		return false;
	}

	/**
	 * Accepts only a String, Uri or URL and parses its string form; any other type, including
	 * null, gives null.
	 */
	@Nullable
	Uri parse(Object deepLink) {

		if (deepLink instanceof String || deepLink instanceof Uri || deepLink instanceof URL) {
			return Uri.parse(String.valueOf(deepLink));
		}

		return null;

	}

	/**
	 * Serves as the callback for every suspending tagOperation call made from the tag hooks. With
	 * EmptyCoroutineContext and an empty resumeWith, the outcome of each request is left unread.
	 */
	Continuation<BaseRequestResult<EmptyRequestResult>> tagOperationContinuation = new Continuation<BaseRequestResult<EmptyRequestResult>>() {
		@NonNull
		@Override
		public CoroutineContext getContext() {
			return EmptyCoroutineContext.INSTANCE;
		}

		@Override
		public void resumeWith(@NonNull Object o) {

		}
	};

	/**
	 * Takes the first element of a list value as the tag, coerced to a string. For example, a list
	 * of "a" and "b" gives "a", while an empty list or a non-list value gives an empty string.
	 */
	private String getTagFromArgs(ActionArguments args){
		if(args.getValue().getList() != null && args.getValue().getList().size() > 0)
			return args.getValue().getList().get(0).coerceString();
		else
			return "";
	}

	private void setTagActionPredicate(UAirship airship, TagOperation operation) {
		ActionRegistry.Entry action = airship.getActionRegistry().getEntry(operation.getAction());

		if (action != null) {
			// Sends the tag to the backend with the operation's own code, then returns false so
			// the registry rejects the action and the built-in on-device tag change does not run.
			action.setPredicate(args -> {
				final String tag = getTagFromArgs(args);
				TagOperationRequest dataRequest = new TagOperationRequest(operation.getOperation(), tag);
				tagApi.getValue().tagOperation(dataRequest, tagOperationContinuation);
				return false;
			});
		}
	}

}
