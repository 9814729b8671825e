/*
 * Wraps one untyped delegate and gives it many unrelated roles: each constructor stores a
 * differently typed object, and each method casts delegate to the type it needs. A method
 * therefore only works on an instance built for that role. The roles are: keyset building under
 * the instance lock, social sharing, pointer-event merging with per-pointer history, canvas
 * transforms, camera image reader forwarding, counter building, menu callbacks, parcel writing and
 * animation parsing. The sharing calls check their input, load any image on the IO dispatcher,
 * launch the intent on the main dispatcher and report each outcome as JSON through
 * sendShareResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Parcel
import android.util.Size
import android.view.MenuItem
import android.view.Surface

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk

import com.evrodex.social_media.PlatformCapabilityRegistry

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * A multi-purpose wrapper whose behaviour depends on [kind]; most members forward to the
 * wrapped [delegate].
 */
public class DelegatingWrapper :
  MenuPresenterCallback,
  MenuBuilderCallback,
  MetadataLoader,
  ValueProvider<Any?>,
  ResultCallback<Void?>,
  FutureResolver,
  ExtendableConfigBuilder,
  ComponentSource,
  ImageReaderHandle,
  CounterBuilder {

  /**
   * Only the second constructor, get() and toString() branch on kind; every other method relies on
   * the cast of delegate alone.
   */
  @JvmField public val kind: Int

  /**
   * A cast to a type that does not match what the constructor stored throws ClassCastException at
   * call time, not at construction.
   */
  @JvmField public var delegate: Any? = null

  public constructor(i: Int, any: Any?) {
    kind = i
    delegate = any
  }

  /**
   * Kinds 9, 17, 18 and 22 get their own delegate; every other kind gets a fresh MutableOptionSet,
   * which setCaptureRequestOption writes into.
   */
  public constructor(i: Int) {
    kind = i
    when (i) {
      // Stores whatever the quirk registry returns for this quirk class, which may be null.
      9 -> delegate = DeviceQuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java)
      17 -> {
        val store = ValueStore()
        delegate = store
        // A disposed store is kept but never started; otherwise an already-entered store is
        // reported through ComposeChecks.fail before start runs.
        if (!store.disposed) {
          if (store.entered) {
            ComposeChecks.fail(
              "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
            )
          }
          store.start()
          // The flag is set only after start, so a second entry attempt on the same store hits the
          // check above.
          store.entered = true
        }
      }
      18 -> delegate = DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java)
      // An empty map that mergeSnapshot uses as per-pointer history between batches.
      22 -> delegate = LongKeyedMap(null)
      else -> delegate = MutableOptionSet.create()
    }
  }

  /**
   * delegate stays null and flag is not read, so only methods that never touch delegate work on
   * such an instance.
   */
  public constructor(i: Int, flag: Boolean) {
    kind = i
  }

  /**
   * Only the cache is kept; parseAnimation reads it to write and rename temporary cache files.
   */
  public constructor(cache: AnimationCache, fetcher: AnimationFetcher) {
    kind = 0
    delegate = cache
  }

  /**
   * kind is always 7 here; i is passed on to LoaderSpec together with the same default clock that
   * the cache gets.
   */
  public constructor(i: Int, loader: ValueLoader) {
    kind = 7
    val clock = TimeSourceKind.DEFAULT
    val policy = RemovalPolicy.DEFAULT
    val unit = TimeUnit.MINUTES
    delegate = ExpiringCache(clock, unit, policy, LoaderSpec(clock, i, loader))
  }

  public constructor(timeline: FrameTimeline) {
    kind = 23
    ArrayList<Any?>()
    delegate = timeline
  }

  public constructor(meterState: MeterState, name: String) {
    kind = 26
    delegate = InstrumentBuilder(name, InstrumentType.UP_DOWN_COUNTER, 1, meterState)
  }

  /**
   * Keeps the application context, not the context passed in.
   */
  public constructor(context: Context) {
    kind = 10
    delegate = context.applicationContext
  }

  /**
   * Read from the timeline on every access, so it is never cached here.
   */
  public val timestamp: Long
    get() = (delegate as FrameTimeline).currentTime()

  /**
   * The Long is narrowed with toInt, so values beyond the Int range wrap; for example
   * 4_294_967_297 asks the timeline for frame 1.
   */
  public fun getFrameAt(i: Long): TimelineFrame = (delegate as FrameTimeline).frameAt(i.toInt())

  override fun getWidth(): Int = (delegate as CompositeTarget).getWidth()

  /**
   * Builds an enabled key with a random id not yet in the keyset, but does not add it; addKey does
   * that. Ids are unique only against the keys held at the time of the call.
   */
  @Throws(GeneralSecurityException::class)
  public fun createKey(keyData: KeyMaterial, outputPrefix: OutputPrefix): KeysetKey {
    synchronized(this) {
      val nextInt = synchronized(this) {
        var candidate = KeyIds.randomId()
        // containsKeyId takes the same monitor; JVM monitors are reentrant, so calling it here
        // inside the lock does not deadlock.
        while (containsKeyId(candidate)) {
          candidate = KeyIds.randomId()
        }
        candidate
      }
      // The prefix is checked after an id is picked, and throwing here leaves the keyset
      // unchanged.
      if (outputPrefix == OutputPrefix.UNKNOWN_PREFIX) {
        throw GeneralSecurityException("unknown output prefix type")
      }
      val builder: ProtoBuilder = KeysetKey.newBuilder()
      // Each setter is preceded by copyOnWrite, the builder's step before mutating
      // builder.instance.
      builder.copyOnWrite()
      (builder.instance as KeysetKey).setKeyData(keyData)
      builder.copyOnWrite()
      (builder.instance as KeysetKey).setKeyId(nextInt)
      builder.copyOnWrite()
      (builder.instance as KeysetKey).markEnabled()
      builder.copyOnWrite()
      (builder.instance as KeysetKey).setOutputPrefix(outputPrefix)
      return builder.build() as KeysetKey
    }
  }

  /**
   * Generates key data from the template, creates a key with a fresh id and appends it to the
   * keyset builder; if newKeyData or createKey throws, nothing is appended.
   */
  @Throws(GeneralSecurityException::class)
  public fun addKey(template: KeyTemplateSpec) {
    synchronized(this) {
      val key = synchronized(this) {
        createKey(KeyRegistry.newKeyData(template), template.outputPrefix())
      }
      val builder: ProtoBuilder = delegate as KeysetBuilder
      builder.copyOnWrite()
      (builder.instance as KeysetMessage).addKey(key)
    }
  }

  /**
   * Uses the same monitor as addKey, so the built keyset never reflects a half-finished add.
   */
  @Synchronized
  public fun buildKeysetHandle(): KeyHandle =
    KeyHandle.fromKeyset((delegate as KeysetBuilder).build() as KeysetMessage)

  /**
   * Returns false when sharing is disabled (a null flag counts as disabled) or when the platform
   * is unknown; otherwise it probes the package manager for the package name from the registry.
   */
  public fun isAppInstalled(platformId: String): Boolean {
    val host = delegate as ShareHost
    val context: Context = host.activity
    if (host.config().socialSharingEnabled != true) return false
    val capability = PlatformCapabilityRegistry.get(platformId) ?: return false
    try {
      context.getPackageManager().getPackageInfo(capability.packageName, 0)
      return true
    } catch (e: PackageManager.NameNotFoundException) {
      // WhatsApp Business is accepted in place of WhatsApp
      if (platformId.lowercase(Locale.ROOT) == "whatsapp") {
        // This fallback applies only to that id, compared case-insensitively under Locale.ROOT.
        return try {
          context.getPackageManager().getPackageInfo("com.whatsapp.w4b", 0)
          true
        } catch (ignored: PackageManager.NameNotFoundException) {
          false
        }
      }
      return false
    }
  }

  /**
   * A linear scan over the keyset's key list, holding the lock so that addKey cannot change the
   * list mid-scan.
   */
  public fun containsKeyId(i: Int): Boolean {
    synchronized(this) {
      val keyset = (delegate as KeysetBuilder).instance as KeysetMessage
      val it = Collections.unmodifiableList(keyset.keyList()).iterator()
      while (it.hasNext()) {
        if ((it.next() as KeysetKey).keyId() == i) {
          return true
        }
      }
      return false
    }
  }

  /**
   * Pairs each pointer's current data with its previous data. Example: pointer 3 goes down at
   * uptime 100 with no history, so previousUptime is 100, previousPosition is its current position
   * and previousDown is false, and history (100, screen position, true) is stored. A move at 116
   * then reports previousUptime 100 and previousDown true.
   */
  public fun mergeSnapshot(event: PointerEventBatch, positionMapper: PositionMapper): CompositeTarget {
    val previousStates = delegate as LongKeyedMap
    val pointers = event.pointers as ArrayList<*>
    val changes = LongKeyedMap(pointers.size)
    val size = pointers.size
    for (index in 0 until size) {
      val pointer = pointers[index] as PointerEventData
      val recordId = pointer.id
      val previousState = previousStates.get(recordId) as PointerHistory?
      val previousUptime: Long
      val previousPosition: Long
      val previousDown: Boolean
      if (previousState == null) {
        previousUptime = pointer.uptime
        previousPosition = pointer.position
        previousDown = false
      } else {
        previousUptime = previousState.uptime
        previousDown = previousState.down
        // History keeps the screen position and maps it to local coordinates now, so the previous
        // position is expressed in the current local frame.
        previousPosition = positionMapper.screenToLocal(previousState.positionOnScreen)
      }
      val change =
        PointerChange(
          pointer.id,
          pointer.uptime,
          pointer.position,
          pointer.down,
          pointer.pressure,
          previousUptime,
          previousPosition,
          previousDown,
          pointer.type,
          pointer.activeHover,
          pointer.historical,
          pointer.scrollDelta,
          pointer.originalEventPosition,
          pointer.classification,
        )
      // Changes are keyed by pointer id; if a batch repeats an id, the later entry replaces the
      // earlier one.
      changes.set(pointer.id, change)
      // A pointer that is down is remembered for the next batch; a released pointer's history is
      // dropped after its change is recorded, so its next press starts fresh.
      if (pointer.down) {
        previousStates.set(
          recordId,
          PointerHistory(pointer.uptime, pointer.positionOnScreen, pointer.down),
        )
      } else {
        previousStates.remove(recordId)
      }
    }
    return CompositeTarget(changes, event)
  }

  /**
   * j packs the pivot as float bits, x in the high 32 bits and y in the low 32. Translating to the
   * pivot, rotating and translating back turns about (x, y) instead of the origin.
   */
  public fun rotateAboutPivot(degrees: Float, j: Long) {
    val canvas = (delegate as RenderContext).canvas()
    val x = Float.fromBits((j shr 32).toInt())
    val y = Float.fromBits((j and 4_294_967_295L).toInt())
    canvas.translate(x, y)
    canvas.rotate(degrees)
    canvas.translate(-x, -y)
  }

  /**
   * Uses the same pivot packing and translate sandwich as rotateAboutPivot, so scaling keeps (x,
   * y) fixed on screen.
   */
  public fun scaleAboutPivot(scaleX: Float, scaleY: Float, j: Long) {
    val canvas = (delegate as RenderContext).canvas()
    val x = Float.fromBits((j shr 32).toInt())
    val y = Float.fromBits((j and 4_294_967_295L).toInt())
    canvas.translate(x, y)
    canvas.scale(scaleX, scaleY)
    canvas.translate(-x, -y)
  }

  /**
   * The option goes in at REQUIRED priority; delegate must be the MutableOptionSet made by the
   * single-Int constructor's default branch.
   */
  public fun setCaptureRequestOption(key: CaptureRequest.Key<*>, any: Any?) {
    val option = CaptureOptions.createCaptureRequestOption(key)
    (delegate as MutableOptionSet).insertOption(option, OptionPriority.REQUIRED, any)
  }

  /**
   * Shrinks the drawing size by the left+right and top+bottom insets, then moves the origin to the
   * left/top inset. Example: size 100x50 with left=10, top=5, right=20, bottom=5 gives 70x40 and a
   * translation of (10, 5).
   */
  public fun setCropRect(left: Float, top: Float, right: Float, bottom: Float) {
    val drawContext = delegate as RenderContext
    val canvas = drawContext.canvas()
    val widthMinusLeftPlusRight = Float.fromBits((drawContext.size() shr 32).toInt()) - (right + left)
    val heightMinusTopPlusBottom =
      Float.fromBits((drawContext.size() and 4_294_967_295L).toInt()) - (bottom + top)
    // Repacks width into the high 32 bits and height into the low 32, the same layout that size()
    // returns.
    val j =
      (widthMinusLeftPlusRight.toRawBits().toLong() shl 32) or
        (heightMinusTopPlusBottom.toRawBits().toLong() and 4_294_967_295L)
    // The negated >= comparison also catches NaN, since any comparison with NaN is false.
    if (
      !(Float.fromBits((j shr 32).toInt()) >= 0.0f) ||
        !(Float.fromBits((j and 4_294_967_295L).toInt()) >= 0.0f)
    ) {
      GeometryChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
    }
    // The size check comes before both setSize and translate.
    drawContext.setSize(j)
    canvas.translate(left, top)
  }

  public fun setDuration(duration: Int) {
    (delegate as FrameTimeline).setDuration(duration)
  }

  /**
   * Each early failure sends exactly one "shareOpen" failure and returns. Success is reported only
   * if chooserLaunched is still true after the main-thread launch task, which receives the flag.
   */
  @Suppress("UNCHECKED_CAST")
  public suspend fun shareToApp(payload: SharePayload) {
    // One id per call is handed to both the image load task and the launch task.
    val shareId = UUID.randomUUID().toString()

    if ((delegate as ShareHost).config().socialSharingEnabled != true) {
      sendShareResult(
        "shareOpen",
        ShareFailure(ShareErrorCode.FEATURE_DISABLED, "Social sharing is not enabled in app configuration"),
      )
      return
    }

    // Any validation code is reported with the same fixed message.
    val validationError = SharePayloadValidator.validate(payload)
    val imageUrl = payload.image

    if (validationError != null) {
      sendShareResult(
        "shareOpen",
        ShareFailure(validationError, "At least one of text, url, or image is required"),
      )
      return
    }

    var imageUri: Uri? = null
    // Both null and empty image strings skip loading entirely.
    if (!imageUrl.isNullOrEmpty()) {
      // The image is loaded off the main thread
      val (uri, error) =
        withContext(
          Dispatchers.IO,
          ShareImageLoadTask(imageUrl, this, shareId, null, 10)
            as suspend CoroutineScope.() -> Pair<Uri?, ShareErrorCode?>,
        )
      if (uri == null) {
        // A null uri with no error code is reported as IMAGE_LOAD_FAILED.
        val code = error ?: ShareErrorCode.IMAGE_LOAD_FAILED
        val errorMsg =
          if (code == ShareErrorCode.IMAGE_TOO_LARGE) "Image exceeds 10MB limit" else "Failed to load image"
        sendShareResult("shareOpen", ShareFailure(code, errorMsg))
        return
      }
      imageUri = uri
    }

    val shareIntent = Intent(Intent.ACTION_SEND)
    // With an image the intent carries it as a stream with a read grant for the receiving app;
    // otherwise it is plain text.
    if (imageUri != null) {
      shareIntent.setType("image/*")
      shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
      shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
      shareIntent.setType("text/plain")
    }

    // Null parts are dropped before joining; text "Hi" with url "u" gives "Hi\nu", and when both
    // are null no EXTRA_TEXT is added.
    val textParts = listOfNotNull(payload.text, payload.url).joinToString(separator = "\n")
    if (textParts.isNotEmpty()) shareIntent.putExtra(Intent.EXTRA_TEXT, textParts)
    if (payload.title != null) shareIntent.putExtra(Intent.EXTRA_SUBJECT, payload.title)

    val chooser = Intent.createChooser(shareIntent, "Share via")
    // Starts true; the launch task gets this reference and can clear it to suppress the success
    // report below.
    val chooserLaunched = Ref.BooleanRef().apply { element = true }

    withContext(
      Dispatchers.Main,
      ChooserLaunchTask(this, chooser, chooserLaunched, imageUri, shareId, null)
        as suspend CoroutineScope.() -> Any?,
    )

    if (chooserLaunched.element) {
      sendShareResult("shareOpen", ShareSuccess(null, emptyList()))
    }
  }

  /**
   * Checks run in this order: feature enabled, known platform, valid payload, app installed. Parts
   * the platform cannot take are then trimmed with warnings, the image is loaded, an empty result
   * is rejected, and the platform launch task runs. Every exit before launch sends one
   * "shareOpenIn" failure.
   */
  @Suppress("UNCHECKED_CAST")
  public suspend fun shareToPlatform(platformId: String, payload: SharePayload) {
    val shareId = UUID.randomUUID().toString()
    val warnings = ArrayList<String>()

    if ((delegate as ShareHost).config().socialSharingEnabled != true) {
      sendShareResult(
        "shareOpenIn",
        ShareFailure(ShareErrorCode.FEATURE_DISABLED, "Social sharing is not enabled in app configuration"),
      )
      return
    }

    val capability = PlatformCapabilityRegistry.get(platformId)
    if (capability == null) {
      sendShareResult(
        "shareOpenIn",
        ShareFailure(ShareErrorCode.UNKNOWN_PLATFORM, "Unknown platform: $platformId"),
      )
      return
    }

    val validationError = SharePayloadValidator.validate(payload)
    var url: String? = payload.url
    var text: String? = payload.text
    val mediaSource: String? = payload.destination
    val imageUrl: String? = payload.image

    if (validationError != null) {
      sendShareResult(
        "shareOpenIn",
        ShareFailure(validationError, "At least one of text, url, or image is required"),
      )
      return
    }

    if (!isAppInstalled(platformId)) {
      // Only the first character is uppercased, so "telegram" becomes "Telegram".
      val appName = platformId.replaceFirstChar { it.uppercase() }
      sendShareResult(
        "shareOpenIn",
        ShareFailure(ShareErrorCode.APP_NOT_INSTALLED, "$appName is not installed"),
      )
      return
    }

    // Instagram opens Direct when a DM target is requested or no image is given
    val opensDirect =
      platformId.lowercase(Locale.ROOT) == "instagram" &&
        (listOf("dm", "direct").contains(mediaSource?.lowercase(Locale.ROOT)) || imageUrl.isNullOrEmpty())

    // Warns only when the direct route was forced by a missing image. Destination "story" with no
    // image warns; destination "dm" with no image does not.
    if (
      opensDirect &&
        imageUrl.isNullOrEmpty() &&
        !listOf("dm", "direct").contains(mediaSource?.lowercase(Locale.ROOT))
    ) {
      warnings.add("Instagram feed/story/reel needs an image; opened Direct instead")
    }

    // Unsupported text is dropped, with the platform's warning if it has one; the direct route
    // keeps the text.
    if (!capability.supportsText && text != null && !opensDirect) {
      capability.textWarning?.let { warnings.add(it) }
      text = null
    }

    // An unsupported url is dropped with no warning.
    if (!capability.supportsUrl && url != null && !opensDirect) {
      url = null
    }

    val hasImageProvided = !imageUrl.isNullOrEmpty()
    // Computed after the trimming above, so only text or url that survived counts.
    val textAndUrlProvided = text != null || url != null

    // This only adds a warning; the image, text and url are all still passed on.
    if (hasImageProvided && textAndUrlProvided && !capability.supportsImageAndText && !opensDirect) {
      capability.imageTextWarning?.let { warnings.add(it) }
    }

    var imageUri: Uri? = null
    if (hasImageProvided) {
      val (uri, error) =
        withContext(
          Dispatchers.IO,
          ShareImageLoadTask(imageUrl!!, this, shareId, null, 10)
            as suspend CoroutineScope.() -> Pair<Uri?, ShareErrorCode?>,
        )
      if (uri == null) {
        val code = error ?: ShareErrorCode.IMAGE_LOAD_FAILED
        val errorMsg =
          if (code == ShareErrorCode.IMAGE_TOO_LARGE) "Image exceeds 10MB limit" else "Failed to load image"
        sendShareResult("shareOpenIn", ShareFailure(code, errorMsg))
        return
      }
      imageUri = uri
    }

    // Trimming can empty the payload; text-only content sent to a platform that supports neither
    // text nor url ends here with UNSUPPORTED_COMBINATION.
    if (imageUri == null && text == null && url == null) {
      val appName = platformId.replaceFirstChar { it.uppercase() }
      sendShareResult(
        "shareOpenIn",
        ShareFailure(
          ShareErrorCode.UNSUPPORTED_COMBINATION,
          "$appName does not support the provided payload combination",
        ),
      )
      return
    }

    val chooserLaunched = Ref.BooleanRef().apply { element = true }

    withContext(
      Dispatchers.Main,
      PlatformShareTask(
        this,
        platformId,
        capability,
        imageUri,
        text,
        url,
        payload,
        shareId,
        chooserLaunched,
        null,
      ) as suspend CoroutineScope.() -> Any?,
    )

    if (chooserLaunched.element) {
      // Success carries the platform id and every warning gathered above.
      sendShareResult("shareOpenIn", ShareSuccess(platformId, warnings))
    }
  }

  /**
   * Serialises the outcome as JSON and posts it to the host activity's UI thread. Example failure:
   * {"type":"shareOpenIn","success":false,"code":"APP_NOT_INSTALLED","message":"...","warnings":[]}.
   * A cancelled outcome carries no warnings key.
   */
  public fun sendShareResult(eventName: String, result: ShareOutcome) {
    val resultJson = JSONObject()
    resultJson.put("type", eventName)
    val json: String
    when (result) {
      is ShareSuccess -> {
        resultJson.put("success", true)
        resultJson.put("status", "SHARED")
        val platform = result.platform
        // The platform key is left out when null, as in the results from shareToApp.
        if (platform != null) {
          resultJson.put("platform", platform)
        }
        val warningsArray = JSONArray()
        for (warning in result.warnings) warningsArray.put(warning)
        resultJson.put("warnings", warningsArray)
        json = resultJson.toString()
      }
      is ShareCancelled -> {
        resultJson.put("success", true)
        resultJson.put("status", "CANCELLED")
        json = resultJson.toString()
      }
      is ShareFailure -> {
        resultJson.put("success", false)
        resultJson.put("code", result.code.name)
        resultJson.put("message", result.message)
        val warningsArray = JSONArray()
        for (warning in result.warnings) warningsArray.put(warning)
        resultJson.put("warnings", warningsArray)
        json = resultJson.toString()
      }
      else -> throw NoWhenBranchMatchedException()
    }
    (delegate as ShareHost).activity.runOnUiThread(ShareResultPost(0, this, json))
  }

  public fun flush() {
    (delegate as WriterHolder).writer.flush()
  }

  /**
   * Kind 8 returns a new RenderContext with fresh time sources on every call. Other kinds read a
   * Context from the wrapped provider and return its package name, and a null name goes to
   * ProvisionChecks.failNullProvision.
   */
  override fun get(): Any? {
    when (kind) {
      8 -> {
        val context = (delegate as InstanceHolder).instance as Context
        return RenderContext(context, WallTimeSource(), UptimeSource())
      }
      else -> {
        val packageName: String? = ((delegate as ValueProvider<*>).get() as Context).packageName
        if (packageName == null) {
          ProvisionChecks.failNullProvision("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
      }
    }
  }

  /**
   * The acquired frame goes through toShareImage, so a null frame stays null.
   */
  override fun acquireNextImage(): CameraImage? = toShareImage((delegate as CompositeTarget).acquireNextImage())

  override fun acquireLatestImage(): CameraImage? =
    toShareImage((delegate as CompositeTarget).acquireLatestImage())

  override fun getSurface(): Surface = (delegate as CompositeTarget).getSurface()

  override fun getHeight(): Int = (delegate as CompositeTarget).getHeight()

  override fun getMaxImages(): Int = (delegate as CompositeTarget).getMaxImages()

  override fun getImageFormat(): Int = (delegate as CompositeTarget).getImageFormat()

  override fun clearOnImageAvailableListener() {
    (delegate as CompositeTarget).clearOnImageAvailableListener()
  }

  override fun close() {
    (delegate as CompositeTarget).close()
  }

  /**
   * The caller's listener is wrapped in a ListenerRelay built with this wrapper before it is
   * registered on the wrapped reader.
   */
  override fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
    (delegate as CompositeTarget).setOnImageAvailableListener(ListenerRelay(11, this, listener), executor)
  }

  override fun mutableConfig(): MutableOptionSet = throw NullPointerException()

  /**
   * The setters mutate the wrapped InstrumentBuilder and return this for chaining; build() reads
   * whatever was set before it.
   */
  override fun setDescription(description: String): CounterBuilder {
    (delegate as InstrumentBuilder).description = description
    return this
  }

  override fun setUnit(unit: String): CounterBuilder {
    (delegate as InstrumentBuilder).unit = unit
    return this
  }

  override fun build(): LongCounter =
    (delegate as InstrumentBuilder).build(CounterFactory(5)) as LongCounter

  /**
   * A completer can be attached only once; a second call fails checkState. The returned string
   * only labels the future.
   */
  override fun attachCompleter(completer: FutureCompleter): Any? {
    val future = delegate as ChainFuture
    Checks.checkState(future.completer == null, "The result can only set once!")
    future.completer = completer
    return "FutureChain[$future]"
  }

  /**
   * Only the root menu notifies the window callback, and only when an action bar exists and the
   * window is not destroyed; the method returns true in every case.
   */
  override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
    val windowDelegate = delegate as PanelWindowDelegate
    if (subMenu === subMenu.getRootMenu() && windowDelegate.hasActionBar) {
      val callback = windowDelegate.window.callback
      if (callback != null && !windowDelegate.destroyed) {
        callback.onMenuOpened(108, subMenu)
      }
    }
    return true
  }

  /**
   * Finds the panel whose menu is the root menu for a submenu, or the menu itself. For a submenu
   * it reports the panel closed with the root menu and closes it with true whatever
   * allMenusAreClosing says. A null panel list is treated as empty, and with no matching panel
   * nothing happens.
   */
  override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
    val windowDelegate = delegate as PanelWindowDelegate
    val rootMenu = menu.getRootMenu()
    val isSubMenu = rootMenu !== menu
    val targetMenu = if (isSubMenu) rootMenu else menu
    var panel: PanelState? = null
    val panels = windowDelegate.panels
    val length = panels?.size ?: 0
    var i = 0
    while (i < length) {
      val candidate = panels?.get(i)
      if (candidate != null && candidate.menu === targetMenu) {
        panel = candidate
        break
      }
      i++
    }
    if (panel != null) {
      if (isSubMenu) {
        windowDelegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
        windowDelegate.closePanel(panel, true)
        return
      }
      windowDelegate.closePanel(panel, allMenusAreClosing)
    }
  }

  /**
   * A pool with no core threads and at most one worker, whose 15-second keep-alive also applies to
   * core threads, so no thread lingers once loading is idle. The executor itself is handed to the
   * task.
   */
  override fun load(callback: MetadataLoadCallback) {
    val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
    val threadPoolExecutor =
      ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
    threadPoolExecutor.allowCoreThreadTimeOut(true)
    threadPoolExecutor.execute(LoaderTask(this, callback, threadPoolExecutor, 13))
  }

  /**
   * Failure closes the wrapped resource; onSuccess does nothing.
   */
  override fun onFailure(e: Throwable) {
    (delegate as ReleasableResource).close()
  }

  public fun writeByte2(byte: Byte) {
    (delegate as Parcel).writeByte(byte)
  }

  // Writes the unit type as a byte (0 unspecified, 1 sp, 2 em), then the value if a unit is set.
  public fun writeParcelLong(j: Long) {
    val unitType = TextUnits.rawType(j)
    val outValue =
      if (TextUnitTypes.isSame(unitType, 0L)) 0
      else if (TextUnitTypes.isSame(unitType, 4_294_967_296L)) 1
      else if (TextUnitTypes.isSame(unitType, 8_589_934_592L)) 2
      else 0
    writeByte2(outValue.toByte())
    // The float follows only when the raw type is nonzero, so a reader must check the byte first.
    // Example: a type of 1 shl 32 writes byte 1 and then the value.
    if (!TextUnitTypes.isSame(TextUnits.rawType(j), 0L)) {
      writeFloat2(TextUnits.value(j))
    }
  }

  public fun writeFloat2(value: Float) {
    (delegate as Parcel).writeFloat(value)
  }

  public fun translate(dx: Float, dy: Float) {
    (delegate as RenderContext).canvas().translate(dx, dy)
  }

  /**
   * Returns true only when a listener is set and the toolbar's handler reports the item as
   * handled.
   */
  override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
    val listener = (delegate as ActionMenuView).mOnMenuItemClickListener
    return listener != null && ((listener as ToolbarItemListener).target as Toolbar).mMenuHostHelper.onMenuItemSelected(item)
  }

  override fun onMenuModeChange(menu: MenuModel) {
    val modeCallback = (delegate as ActionMenuView).mMenuBuilderCallback
    if (modeCallback != null) {
      modeCallback.onMenuModeChange(menu)
    }
  }

  override fun onSuccess(result: Void?) {}

  /**
   * Only kinds 26 and 27 have their own text; other kinds use the default Object form.
   */
  override fun toString(): String =
    when (kind) {
      26 -> (delegate as InstrumentBuilder).describe(javaClass.simpleName)
      27 -> "ServiceLoaderComponentLoader{classLoader=" + (delegate as ClassLoader) + "}"
      else -> super.toString()
    }

  /**
   * Picks ZIP, GZIP or JSON from the content type or the URL's extension, and a null mimeType
   * means JSON. With a cacheKey the stream is first written to a temporary cache file and parsed
   * from that file, keyed by url; without one it is parsed straight from the stream with a null
   * key.
   */
  @Throws(IOException::class)
  public fun parseAnimation(
    context: Context,
    url: String,
    inputStream: InputStream,
    mimeType: String?,
    cacheKey: String?,
  ): AnimationResult {
    val cache = delegate as AnimationCache
    val contentType = mimeType ?: "application/json"
    val compressionType: CacheFileExtension
    val lottieResult: AnimationResult

    // The contains checks also match types with parameters, and ZIP is tested before GZIP. The
    // query string is cut off first, so "a/b.lottie?x=1" is checked as "a/b.lottie".
    if (
      contentType.contains("application/zip") ||
        contentType.contains("application/x-zip") ||
        contentType.contains("application/x-zip-compressed") ||
        url.split("\\?".toRegex())[0].endsWith(".lottie")
    ) {
      AnimationLogger.debug()
      compressionType = CacheFileExtension.ZIP
      if (cacheKey != null) {
        val file = cache.writeTempCacheFile(url, inputStream, compressionType)
        lottieResult =
          AnimationFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), url)
      } else {
        lottieResult = AnimationFactory.fromZipStreamSync(context, ZipInputStream(inputStream), null)
      }
    } else if (
      contentType.contains("application/gzip") ||
        contentType.contains("application/x-gzip") ||
        url.split("\\?".toRegex())[0].endsWith(".tgs")
    ) {
      AnimationLogger.debug()
      compressionType = CacheFileExtension.GZIP
      if (cacheKey != null) {
        val file = cache.writeTempCacheFile(url, inputStream, compressionType)
        lottieResult =
          AnimationFactory.fromJsonReaderSync(JsonReaders.of(GZIPInputStream(FileInputStream(file))), url)
      } else {
        val gZIPInputStream = GZIPInputStream(inputStream)
        lottieResult = AnimationFactory.fromJsonReaderSync(JsonReaders.of(gZIPInputStream), null)
      }
    } else {
      AnimationLogger.debug()
      compressionType = CacheFileExtension.JSON
      if (cacheKey != null) {
        val file = cache.writeTempCacheFile(url, inputStream, compressionType)
        lottieResult =
          AnimationFactory.fromJsonReaderSync(JsonReaders.of(FileInputStream(file.absolutePath)), url)
      } else {
        val jsonReader = JsonReaders.of(inputStream)
        lottieResult = AnimationFactory.fromJsonReaderSync(jsonReader, null)
      }
    }
    // The temporary file is renamed only when caching was requested and parsing produced a value;
    // a failed parse leaves the temporary file in place.
    if (cacheKey != null && lottieResult.value != null) {
      // Promote the temporary cache file to its final name
      val fileName = AnimationCache.filenameForUrl(url, compressionType, true)
      val tempFile = File(cache.parentDir(), fileName)
      // Removes every ".temp" occurrence anywhere in the absolute path, not just in the file name.
      val renamedPath = tempFile.absolutePath.replace(".temp", "")
      val renamed = File(renamedPath)
      val renameSucceeded = tempFile.renameTo(renamed)
      renamed.toString()
      AnimationLogger.debug()
      // A failed rename is only logged; the parsed result is still returned.
      if (!renameSucceeded) {
        AnimationLogger.warning(
          "Unable to rename cache file " + tempFile.absolutePath + " to " + renamed.absolutePath + "."
        )
      }
    }
    return lottieResult
  }

  public companion object {
    // Detects the image type from the leading magic bytes, falling back to JPEG.
    @JvmStatic
    public fun imageMimeType(data: ByteArray): String {
      // The checks run in order, each needing enough bytes for its test; anything unmatched,
      // including an empty array, is reported as JPEG.
      return if (data.size >= 4 && data[0] == 0x89.toByte() && data[1] == 0x50.toByte()) {
        "image/png"
      } else if (data.size >= 3 && data[0] == 0xFF.toByte() && data[1] == 0xD8.toByte()) {
        "image/jpeg"
      } else if (
        (data.size >= 6 && String(data.slice(0..5).toByteArray(), Charsets.UTF_8) == "GIF87a") ||
          (data.size >= 6 && String(data.slice(0..5).toByteArray(), Charsets.UTF_8) == "GIF89a")
      ) {
        "image/gif"
      } else if (data.size >= 12 && data[8] == 0x57.toByte() && data[9] == 0x45.toByte()) {
        "image/webp"
      } else {
        "image/jpeg"
      }
    }

    @JvmStatic
    public fun toShareImage(frame: CameraImage?): ResizedImage? {
      if (frame == null) return null
      val tags = TagSet.EMPTY
      return ResizedImage(
        frame,
        Size(frame.getWidth(), frame.getHeight()),
        ImageInfoHolder(ImageMetadata(null, tags, frame.getImage().timestamp)),
      )
    }
  }
}
