package com.daldazo.lorvenia

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Stand-in for the maps module of Google Play services: the map renderer that the maps SDK
 * (play-services-maps, served) loads from the device's Play services, which the host lacks. It
 * takes the module's place in the SDK's slot for it (the creator that `maps.internal.zzcc` keeps),
 * so that the SDK's own classes (SupportMapFragment, GoogleMap, Marker, CameraUpdateFactory,
 * BitmapDescriptorFactory) run over it. It draws nothing: a map is ready on the main thread's next
 * turn after its fragment asks, and keeps what the app sets on it (type, traffic layer, padding,
 * camera, listeners, the markers, circles and lines added); camera updates move its camera, which
 * then comes to rest (the camera-idle listener hears it).
 */
object MapsStandIn {

    /** The maps handed to the app, the latest last. */
    val maps = mutableListOf<MapState>()

    /** Puts the stand-in in the SDK's slot for the loaded maps module (before the app starts). */
    fun install() {
        maps.clear()
        val slot = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc").apply { isAccessible = true }
        slot.set(null, proxy(Class.forName("com.google.android.gms.maps.internal.zzf"), Creator()))
    }

    /** The state of one map: what the app set on it. */
    class MapState : Properties() {
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        /** The markers, circles and lines on the map, each with the options it was added with. */
        val elements = mutableListOf<Element>()
        val markers get() = elements.mapNotNull { it.options as? MarkerOptions }

        /** Hands [args] to the listener that the app set with set[name] (a tap, a long press, the camera's rest). */
        fun fire(name: String, vararg args: Any?): Any? {
            val listener = values[name] ?: error("No $name on the map")
            // The SDK's listener extends its interface's stub, which implements the interface.
            val method = generateSequence<Class<*>>(listener.javaClass) { it.superclass }
                .flatMap { it.interfaces.asSequence() }.filter { it.name.startsWith("com.google.android.gms.") }
                .flatMap { it.declaredMethods.asSequence() }
                .single { it.name != "asBinder" && it.parameterCount == args.size }
            return method.invoke(listener, *args)
        }

        /** The marker proxy of the marker added with [title], as a tap hands it to the marker listener. */
        fun marker(title: String): Any = elements.single { (it.options as? MarkerOptions)?.title == title }.proxy!!

        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? = when (method.name) {
            "getMapAsync" -> {
                val callback = args[0]!!
                val ready = method.parameterTypes[0].getMethod("zzb", IGoogleMapDelegate::class.java)
                Handler(Looper.getMainLooper()).post { ready.invoke(callback, proxy) }
                null
            }
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                @Suppress("UNCHECKED_CAST")
                (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as? (CameraPosition) -> CameraPosition)?.let { camera = it(camera) }
                // As a map does, the camera comes to rest where it was moved.
                Handler(Looper.getMainLooper()).post { if (values["OnCameraIdleListener"] != null) fire("OnCameraIdleListener") }
                null
            }
            "getProjection" -> proxy(method.returnType, Projection(this))
            "clear" -> { elements.clear(); null }
            "addMarker", "addCircle", "addPolyline", "addPolygon", "addGroundOverlay", "addTileOverlay" ->
                Element(args[0], elements).let { element -> proxy(method.returnType, element).also { element.proxy = it; elements += element } }
            "getMapType" -> values["MapType"] ?: 1
            "getMaxZoomLevel" -> 21f
            "getMinZoomLevel" -> 2f
            "setMapStyle", "setIndoorEnabled", "useViewLifecycleWhenInFragment" -> true
            else -> super.call(proxy, method, args)
        }
    }

    /**
     * A marker, circle or line: its delegate's methods are named by what the SDK's Marker, Circle
     * and Polyline call them for (play-services-maps 19.2.0).
     */
    class Element(val options: Any?, private val map: MutableList<Element>) : Properties() {
        var proxy: Any? = null

        init {
            when (options) {
                is MarkerOptions -> { values["Position"] = options.position; values["Title"] = options.title; values["Snippet"] = options.snippet; values["Visible"] = options.isVisible }
                is CircleOptions -> { values["Center"] = options.center; values["Radius"] = options.radius }
                is PolylineOptions -> values["Points"] = options.points
            }
        }

        override fun nameOf(method: Method) = names[method.declaringClass.name]?.get(method.name) ?: method.name

        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? = when (nameOf(method)) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            "getId" -> "e${System.identityHashCode(proxy)}"
            "remove" -> { map.remove(this); null }
            else -> super.call(proxy, method, args)
        }

        private companion object {
            val names = mapOf(
                "com.google.android.gms.internal.maps.zzaj" to mapOf(
                    "zzj" to "getPosition", "zzw" to "setPosition", "zzm" to "getTitle", "zzA" to "setTitle",
                    "zzl" to "getSnippet", "zzy" to "setSnippet", "zzi" to "getTag", "zzz" to "setTag",
                    "zzI" to "isVisible", "zzB" to "setVisible", "zzk" to "getId", "zzo" to "remove",
                    "zzE" to "equals", "zzg" to "hashCode",
                ),
                "com.google.android.gms.internal.maps.zzn" to mapOf(
                    "zzk" to "getCenter", "zzd" to "getRadius", "zzl" to "getId", "zzn" to "remove", "zzy" to "equals", "zzi" to "hashCode",
                ),
                "com.google.android.gms.internal.maps.zzar" to mapOf(
                    "zzn" to "getPoints", "zzl" to "getId", "zzp" to "remove", "zzD" to "equals", "zzh" to "hashCode",
                ),
            )
        }
    }

    /**
     * What a delegate keeps: set<X>(value) stores X, get<X>() and is<X>() give it back (a delegate
     * of its own for one of the SDK's interfaces, as the UI settings are); other calls answer nothing.
     */
    open class Properties : InvocationHandler {
        val values = mutableMapOf<String, Any?>()

        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? = when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "${method.declaringClass.simpleName} stand-in"
            }
            method.name == "asBinder" -> null
            else -> call(proxy, method, args ?: emptyArray())
        }

        /** The name a delegate method stands for. */
        open fun nameOf(method: Method): String = method.name

        open fun call(proxy: Any, method: Method, args: Array<Any?>): Any? {
            val name = nameOf(method)
            val type = method.returnType
            return when {
                name.startsWith("set") && args.size == 1 -> { values[name.removePrefix("set")] = args[0]; default(type) }
                name.startsWith("get") && args.isEmpty() -> values.getOrPut(name.removePrefix("get")) { default(type) }
                name.startsWith("is") && args.isEmpty() -> values.getOrPut(name.removePrefix("is")) { default(type) }
                else -> default(type)
            }
        }

        private fun default(type: Class<*>): Any? = when {
            type == Boolean::class.javaPrimitiveType -> false
            type == Int::class.javaPrimitiveType -> 0
            type == Float::class.javaPrimitiveType -> 0f
            type == Double::class.javaPrimitiveType -> 0.0
            type == Long::class.javaPrimitiveType -> 0L
            type.isInterface && type != IObjectWrapper::class.java && type.name.startsWith("com.google.android.gms.") -> proxy(type, Properties())
            else -> null
        }
    }

    /** The loaded module's entry: the map fragments' delegates and the SDK's factories. */
    private class Creator : Properties() {
        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? = when (method.returnType.simpleName) {
            "IMapFragmentDelegate" -> proxy(method.returnType, MapHolder(null))
            "IMapViewDelegate" -> proxy(method.returnType, MapHolder(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context))
            "ICameraUpdateFactoryDelegate" -> proxy(method.returnType, CameraUpdates())
            "zzk" -> proxy(method.returnType, Bitmaps())
            else -> if (method.returnType == Int::class.javaPrimitiveType) 2 else super.call(proxy, method, args)
        }
    }

    /** A map fragment's or map view's delegate: an empty view in place of the drawn map, and its map. */
    private class MapHolder(private val context: Context?) : Properties() {
        private val map by lazy { MapState().also { maps += it } }
        private val mapProxy by lazy { proxy(IGoogleMapDelegate::class.java, map) }
        private val view by lazy { FrameLayout(context!!) }

        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? = when (method.name) {
            "onCreateView" -> ObjectWrapper.wrap(FrameLayout((ObjectWrapper.unwrap(args[0] as IObjectWrapper) as LayoutInflater).context))
            "getView" -> ObjectWrapper.wrap(view)
            "getMap" -> mapProxy
            "isReady" -> true
            "getMapAsync" -> map.call(mapProxy, method, args)
            else -> super.call(proxy, method, args)
        }
    }

    /** Camera updates, each a move of the camera from where it stands. */
    private class CameraUpdates : Properties() {
        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? {
            val move: (CameraPosition) -> CameraPosition = when (method.name) {
                "newCameraPosition" -> { _ -> args[0] as CameraPosition }
                "newLatLng" -> { c -> CameraPosition(args[0] as LatLng, c.zoom, c.tilt, c.bearing) }
                "newLatLngZoom" -> { c -> CameraPosition(args[0] as LatLng, args[1] as Float, c.tilt, c.bearing) }
                "newLatLngBounds", "newLatLngBoundsWithSize" -> { c -> CameraPosition((args[0] as LatLngBounds).center, c.zoom, c.tilt, c.bearing) }
                "zoomTo" -> { c -> CameraPosition(c.target, args[0] as Float, c.tilt, c.bearing) }
                "zoomBy", "zoomByWithFocus" -> { c -> CameraPosition(c.target, c.zoom + args[0] as Float, c.tilt, c.bearing) }
                "zoomIn" -> { c -> CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing) }
                "zoomOut" -> { c -> CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing) }
                else -> { c -> c }
            }
            return ObjectWrapper.wrap(move)
        }
    }

    /** Marker icons: the bitmap or resource the app hands, kept as given. */
    private class Bitmaps : Properties() {
        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? = ObjectWrapper.wrap(args.firstOrNull() ?: Unit)
    }

    /** The visible area: half a degree around the camera's target; every screen point is the target. */
    private class Projection(private val map: MapState) : Properties() {
        override fun call(proxy: Any, method: Method, args: Array<Any?>): Any? {
            val target = map.camera.target
            return when (method.name) {
                "getVisibleRegion" -> {
                    val sw = LatLng(target.latitude - 0.5, target.longitude - 0.5)
                    val ne = LatLng(target.latitude + 0.5, target.longitude + 0.5)
                    VisibleRegion(LatLng(sw.latitude, sw.longitude), LatLng(sw.latitude, ne.longitude), LatLng(ne.latitude, sw.longitude), ne, LatLngBounds(sw, ne))
                }
                "fromScreenLocation" -> target
                "toScreenLocation", "toScreenLocationWithAltitude" -> ObjectWrapper.wrap(android.graphics.Point(0, 0))
                else -> super.call(proxy, method, args)
            }
        }
    }

    private fun <T> proxy(type: Class<T>, handler: InvocationHandler): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
}
