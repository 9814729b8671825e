/*
 * Defers a batch of unrelated one-shot actions behind a single Runnable type, so each can be
 * posted to an executor or handler as one object. The kind code picks the branch, and target and
 * argument are cast to whatever that branch expects. The branches cover several jobs: draining
 * task queues, releasing resources, dispatching listener events, returning pooled buffers,
 * forwarding media metrics, sampling the current network type, starting a WebView service and
 * tracking page content reported as JSON. Nothing is shared between runs beyond the objects passed
 * in.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.evrodex.MainActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class TaskRunnable implements Runnable
{
	/**
	 * Selects the branch in run: 0 to 28 each have their own case, and any other value falls to
	 * the default branch, which evaluates JavaScript.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;
	
	/**
	 * No checks are made here, so a target or argument whose type does not match the kind only
	 * fails later, with a ClassCastException inside run.
	 */
	public TaskRunnable(int kind, Object target, Object argument)
	{
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
	
	public final void run()
	{
		Object argument = this.argument;
		Object target = this.target;
		
		switch(kind)
		{
			case 0:
				((TaskQueue) target).execute((QueuedTask) argument);
				
				break;
			case 1:
				// The target is always released, and the argument may be null, in which case only
				// the target is released.
				Releasable releasable = (Releasable) target;
				Releasable optionalReleasable = (Releasable) argument;
				releasable.release();
				if (optionalReleasable != null) optionalReleasable.release();
				
				break;
			case 2:
				ImageDownload.downloadInto((ImageDownload) target, (TaskCompletionSource) argument);
				
				break;
			case 3:
				ValueConsumer valueConsumer = (ValueConsumer) target;
				valueConsumer.accept((ConsumedValue) argument);
				
				break;
			case 4:
				JobService jobService = (JobInfoSchedulerService) target;
				JobParameters jobParameters = (JobParameters) argument;
				jobService.jobFinished(jobParameters, false);
				
				break;
			case 5:
				PayloadHolder payloadHolder = (PayloadHolder) target;
				ListenerEntry listenerEntry = (ListenerEntry) argument;
				((ListenerRegistry) payloadHolder.payload).register(listenerEntry);
				
				break;
			case 6:
				ListenerEntry activeEntry = (ListenerEntry) target;
				ListenerEvent listenerEvent = (ListenerEvent) argument;
				
				// Events reaching an entry whose active flag has been cleared are dropped silently
				// rather than delivered late.
				if (activeEntry.active.get())
				{
					// Forces a NullPointerException for a null event before the listener is
					// called.
					listenerEvent.getClass();
					activeEntry.listener.onEvent(listenerEvent.data);
				}
				
				break;
			case 7:
				PayloadHolder poolHolder = (PayloadHolder) target;
				PooledBuffer pooledBuffer = (PooledBuffer) argument;
				// The buffer is cleared before it goes back on the pool deque, so the next caller
				// that takes it starts from an empty buffer.
				pooledBuffer.clear();
				((ConcurrentLinkedDeque) poolHolder.payload).add(pooledBuffer);
				
				break;
			case 8:
				MainActivity activity = (MainActivity) target;
				Configuration configuration = (Configuration) argument;
				
				ConfigurationObserver configurationObserver = activity.configurationObserver;
				
				// A missing observer turns the configuration change into a no-op instead of an
				// error.
				if (configurationObserver != null) configurationObserver.delegate.applyConfiguration(configuration);
				
				break;
			case 9:
				MainActivity mainActivity = (MainActivity) target;
				Bundle bundle = (Bundle) argument;
				
				DataObject dataObject = mainActivity.dataObject;
				// Each read of dataObject repeats this null check, and an unset field ends the
				// task with the uninitialized-property exception.
				if (dataObject == null)
				{
					ComposeAndroidUtilsKt.throwUninitialized("dataObject");
					throw null;
				}
				
				BackgroundPlaybackConfig backgroundPlayback = dataObject.getAppConfig().backgroundPlayback;
				
				boolean areEqual = false;
				
				if (backgroundPlayback != null)
				{
					BackgroundPlaybackSettings playbackSettings = backgroundPlayback.settings;
					
					// The flag must be exactly Boolean.TRUE; a null or false value, or a missing
					// config or settings object, leaves areEqual false and skips the start.
					if (playbackSettings != null) areEqual = ComposeAndroidUtilsKt.areEqualNullable(playbackSettings.enabled, Boolean.TRUE);
				}
				
				if (areEqual)
				{
					DataObject currentDataObject = mainActivity.dataObject;
					
					if (currentDataObject == null)
					{
						ComposeAndroidUtilsKt.throwUninitialized("dataObject");
						throw null;
					}
					
					// The service is started at most once per DataObject, and only after
					// background mode has been requested.
					if (!currentDataObject.webViewServiceStarted && currentDataObject.backgroundRequested)
					{
						currentDataObject.getWebView();
						
						Intent intent = new Intent(mainActivity, WebViewService.class);
						intent.setAction("start_web_view_service");
						intent.putExtra("bundle", bundle);
						
						DataObject urlCheckDataObject = mainActivity.dataObject;
						if (urlCheckDataObject == null)
						{
							ComposeAndroidUtilsKt.throwUninitialized("dataObject");
							throw null;
						}
						
						WebView currentWebView = urlCheckDataObject.getWebView();
						
						// The url extra is added only when the WebView exists and already has a
						// URL, so the service may receive just the bundle.
						if ((currentWebView != null ? currentWebView.getUrl() : null) != null)
						{
							DataObject urlDataObject = mainActivity.dataObject;
							
							if (urlDataObject == null)
							{
								ComposeAndroidUtilsKt.throwUninitialized("dataObject");
								throw null;
							}
							
							WebView urlWebView = urlDataObject.getWebView();
							intent.putExtra("url", urlWebView != null ? urlWebView.getUrl() : null);
						}
						
						mainActivity.startService(intent);
						
						DataObject startedDataObject = mainActivity.dataObject;
						if (startedDataObject == null)
						{
							ComposeAndroidUtilsKt.throwUninitialized("dataObject");
							throw null;
						}
						
						// The flag is set only after startService returns, so a later run with the
						// same state fails the check above and does not start a second service.
						startedDataObject.webViewServiceStarted = true;
						
						WebView loadingWebView = startedDataObject.getWebView();
						if (loadingWebView != null) loadingWebView.stopLoading();
					}
				}
				
				break;
			case 10:
				SelectionHolder selectionHolder = (SelectionHolder) target;
				SelectionInput selectionInput = (SelectionInput) argument;
				// The selection is computed from the holder's own parameters, with 0 as the third
				// argument, and then stored atomically.
				selectionHolder.selection.set(selectionHolder.select(selectionInput, selectionHolder.parameters, 0));
				
				break;
			case 11:
				MediaMetricsReporter trackReporter = (MediaMetricsReporter) target;
				TrackChangeEvent trackChangeEvent = (TrackChangeEvent) argument;
				
				// Cases 11 to 15 forward one android.media.metrics event each to the reporter's
				// playbackSession, unchanged.
				trackReporter.playbackSession.reportTrackChangeEvent(trackChangeEvent);
				
				break;
			case 12:
				MediaMetricsReporter networkReporter = (MediaMetricsReporter) target;
				NetworkEvent networkEvent = (NetworkEvent) argument;
				
				networkReporter.playbackSession.reportNetworkEvent(networkEvent);
				
				break;
			case 13:
				MediaMetricsReporter errorReporter = (MediaMetricsReporter) target;
				PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) argument;
				
				errorReporter.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
				
				break;
			case 14:
				MediaMetricsReporter metricsReporter = (MediaMetricsReporter) target;
				PlaybackMetrics playbackMetrics = (PlaybackMetrics) argument;
				
				metricsReporter.playbackSession.reportPlaybackMetrics(playbackMetrics);
				
				break;
			case 15:
				MediaMetricsReporter stateReporter = (MediaMetricsReporter) target;
				PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) argument;
				
				stateReporter.playbackSession.reportPlaybackStateEvent(playbackStateEvent);
				
				break;
			case 16:
				((ReportWriter) target).accept((PendingReport) argument);
				
				break;
			case 17:
				StateSnapshot stateSnapshot = (StateSnapshot) target;
				SnapshotListener snapshotListener = (SnapshotListener) argument;
				snapshotListener.onSnapshot(stateSnapshot);
				
				break;
			case 18:
				NetworkTypeMonitor networkMonitor = (NetworkTypeMonitor) target;
				Context context = (Context) argument;
				
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				
				// A new receiver is registered on each run, and each one wraps the same monitor.
				context.registerReceiver(new ConnectivityReceiver(networkMonitor), intentFilter);
				
				break;
			case 19:
				ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) target;
				Context receiverContext = (Context) argument;
				
				NetworkTypeMonitor monitor = connectivityReceiver.monitor;
				ConnectivityManager connectivityManager = (ConnectivityManager) receiverContext.getSystemService("connectivity");
				
				// The default of 0 survives only when no ConnectivityManager is available or the
				// lookup throws SecurityException; a readable but inactive connection becomes 1.
				int networkType = 0;
				
				if (connectivityManager != null)
				{
					NetworkInfo networkInfo = null;
					boolean securityDenied = false;
					try
					{
						networkInfo = connectivityManager.getActiveNetworkInfo();
					}
					catch (SecurityException ignored)
					{
						securityDenied = true;
					}
					
					if (!securityDenied)
					{
						// No active connection
						networkType = 1;
						
						if (networkInfo != null && networkInfo.isConnected())
						{
							// Maps the Android network type and subtype codes to this monitor's
							// own codes. For example, type 1 gives 2, and type 0 with subtype 13
							// gives 5.
							switch (networkInfo.getType())
							{
								case 0:
								case 4:
								case 5:
									switch (networkInfo.getSubtype())
									{
										case 1:
										case 2:
											networkType = 3;
											
											break;
										case 3:
										case 4:
										case 5:
										case 6:
										case 7:
										case 8:
										case 9:
										case 10:
										case 11:
										case 12:
										case 14:
										case 15:
										case 17:
											networkType = 4;
											
											break;
										case 13:
											networkType = 5;
											
											break;
										case 18:
											networkType = 2;
											
											break;
										// Subtype 20 is reported as 9 only on API 29 and later;
										// older releases report it as 0.
										case 20:
											networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
											
											break;
										default:
											networkType = 6;
											
											break;
									}
									
									break;
								case 1:
									networkType = 2;
									
									break;
								case 6:
									networkType = 5;
									
									break;
								case 9:
									networkType = 7;
									
									break;
								default:
									networkType = 8;
									
									break;
							}
						}
					}
				}
				
				// On API 31 and later a result of 5 is not passed to the monitor here. A
				// DisplayInfoCallback is registered on the monitor's executor instead and then
				// unregistered.
				if (Build.VERSION.SDK_INT >= 31 && networkType == 5)
				{
					try
					{
						Object systemService = receiverContext.getSystemService("phone");
						systemService.getClass();
						
						TelephonyManager telephonyManager = (TelephonyManager) systemService;
						
						DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(monitor);
						telephonyManager.registerTelephonyCallback(monitor.executor, displayInfoCallback);
						telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
					}
					catch (RuntimeException ignored)
					{
						// If the telephony service is missing or the callback calls throw, the
						// plain code 5 is reported instead.
						monitor.updateNetworkType(5);
					}
				}
				else monitor.updateNetworkType(networkType);
				
				break;
			case 20:
				ResultSink resultSink = (ResultSink) target;
				ResultToken resultToken = (ResultToken) argument;
				// The token is completed with the shared empty result rather than with a value of
				// its own.
				resultSink.complete(resultToken, EmptyResult.INSTANCE);
				
				break;
			case 21:
				EventRelay.relayLoadEvent((EventRelay) target, (LoadEvents.Event) argument);
				
				break;
			case 22:
				EventRelay.relayBufferEvent((EventRelay) target, (BufferEvents.Event) argument);
				
				break;
			case 23:
				String message = (String) target;
				PipContentTracker holder = (PipContentTracker) argument;
				
				PageContent content = null;
				
				try
				{
					// A null message is parsed as an empty string. Any parse or cast failure is
					// caught below and leaves content null, so malformed input is ignored.
					JsonMap json = JsonValues.asMap(JsonReader.DEFAULT.parse(message == null ? "" : message));
					JsonValue versionValue = json.get("v");
					
					if (versionValue != null)
					{
						Integer version = JsonValues.toIntOrNull(JsonValues.asPrimitive(versionValue));
						
						// Only messages whose version field is the integer 1 are read; any other
						// version or a missing field yields no content.
						if (version != null && version.intValue() == 1)
						{
							JsonValue keyValue = json.get("webViewKey");
							
							String webViewKey = null;
							if (keyValue != null)
							{
								JsonPrimitiveValue keyPrimitive = JsonValues.asPrimitive(keyValue);
								webViewKey = keyPrimitive instanceof JsonNullValue ? null : keyPrimitive.getContent();
							}
							
							JsonValue tokenValue = json.get("pageToken");
							
							String pageToken = null;
							if (tokenValue != null)
							{
								JsonPrimitiveValue tokenPrimitive = JsonValues.asPrimitive(tokenValue);
								pageToken = tokenPrimitive instanceof JsonNullValue ? null : tokenPrimitive.getContent();
							}
							
							JsonValue seqValue = json.get("seq");
							
							Long seq = null;
							
							if (seqValue != null)
							{
								JsonPrimitiveValue seqPrimitive = JsonValues.asPrimitive(seqValue);
								try
								{
									// An unparseable seq leaves seq null, which rejects the whole
									// message at the check below.
									seq = JsonValues.toLong(seqPrimitive);
								}
								catch (JsonFormatException ignored)
								{
								}
							}
							
							// webViewKey and pageToken must both be non-empty and seq must be
							// present; video and map are optional and come from
							// ContentElements.fromJson.
							if (webViewKey != null && webViewKey.length() != 0 && pageToken != null && pageToken.length() != 0 && seq != null)
							{
								content = new PageContent(webViewKey, pageToken, seq, ContentElements.fromJson(json.get("video")), ContentElements.fromJson(json.get("map")));
							}
						}
					}
				}
				catch (Exception ignored)
				{
				}
				
				if (content != null)
				{
					ContentElement map = content.map;
					String key = content.webViewKey;
					
					HashMap webViews = holder.webViews;
					ContentStore store = holder.contentStore;
					
					// WebViews are held weakly, so content for a key whose WebView is unknown or
					// already collected is discarded.
					Reference reference = (WeakReference) webViews.get(key);
					WebView webView = reference != null ? (WebView) reference.get() : null;
					
					if (webView != null)
					{
						PageContent previous = null;
						
						if (key != null) previous = store.entries.get(key);
						else store.getClass();
						
						HashMap<String, PageContent> entries = store.entries;
						PageContent stored = entries.get(key);
						
						// Stores the content when no entry exists, the page token changed, or seq
						// is strictly larger. Example: stored token "a" seq 5, new "a" seq 5 is
						// dropped; "a" seq 6 or "b" seq 1 is stored.
						if (stored == null || !ComposeAndroidUtilsKt.areEqualNullable(stored.pageToken, content.pageToken) || content.seq > stored.seq)
						{
							entries.put(key, content);
							
							ContentElement video = content.video;
							boolean hadVideo = (previous != null ? previous.video : null) != null;
							boolean hadMap = (previous != null ? previous.map : null) != null;
							
							// The log line is written only when video or map presence differs from
							// the previous entry, not on every accepted update.
							if (hadVideo != (video != null) || hadMap != (map != null))
							{
								Log.d("AppPip", "page content: playingVideo=" + (video != null) + " activeMap=" + (map != null));
							}
							
							// holder.update() runs only after an accepted store, never for dropped
							// or stale messages.
							holder.update();
						}
					}
				}
				
				break;
			case 24:
				PlaybackController playbackController = (PlaybackController) target;
				PlaybackRequest playbackRequest = (PlaybackRequest) argument;
				playbackController.handle(playbackRequest);
				
				break;
			case 25:
				ControllerRef controllerRef = (ControllerRef) target;
				PlaybackRequest ownerRequest = (PlaybackRequest) argument;
				((PlayerHost) controllerRef.owner).controller.handle(ownerRequest);
				
				break;
			case 26:
				OutputRenderer outputRenderer = (OutputRenderer) target;
				RenderOutput renderOutput = (RenderOutput) argument;
				outputRenderer.setOutput(renderOutput);
				
				break;
			case 27:
				TextStyleHelper textStyleHelper = (TextStyleHelper) target;
				Typeface typeface = (Typeface) argument;
				textStyleHelper.onTypefaceReady(typeface);
				
				break;
			case 28:
				MainActivity shareActivity = (MainActivity) target;
				String toastText = (String) argument;
				// A null argument falls back to the resolved default text; a duration of 0 is
				// Toast.LENGTH_SHORT.
				Toast.makeText(shareActivity, toastText == null ? ArrayUtils.localize("Please wait, downloading file to share..") : toastText, 0).show();
				
				break;
			default:
				WebView webView = (WebView) target;
				String script = (String) argument;
				
				// The script runs with no result callback, so its return value is discarded.
				webView.evaluateJavascript(script, null);
		}
	}
}
