/*
 * Static helpers that each do one small job: most join strings, numbers and objects with
 * StringBuilder or + and return the text, some append to a caller's builder and return its
 * contents, and others hand text to Log.e, a LogSink or other library calls. Another group does
 * small arithmetic and hash mixing in int or float, where int overflow wraps silently. Kotlin
 * unsigned values are boxed and unboxed through the private kotlinBox and kotlinUnbox helpers by
 * reflection, which the invoke*Element methods and offsetValue rely on. The class has no fields,
 * so no call depends on an earlier one.
 */
package app.util.common;

import app.runtime.daemon.core.info.DaemonInfo;
import app.runtime.task.delay.DelayedTask;
import app.system.process.info.ProcessInfo;
import app.util.core.logging.LogCodes;
import app.util.core.logging.LogSink;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

import android.graphics.Canvas;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.internal.c;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbae;
import com.kongzue.dialogx.util.TextInfo;
import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.m.h;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Small shared helpers for string building, logging, hashing and collections. */
public class CommonUtils {
   /**
    * charAt throws IndexOutOfBoundsException for an index outside 0 to length-1, and the char is
    * autoboxed to a Character before the callback receives it.
    */
   public static Object invokeAtCharIndex(CharSequence sequence, int index, Function1 callback) { return callback.invoke(sequence.charAt(index)); }
   /**
    * angle is in radians; for example angle π/2, scale 2 and offset 1 give 1·2+1 = 3.
    */
   public static double sinScaleOffset(double angle, double scale, double offset) { return Math.sin(angle)*scale+offset; }
   /**
    * Shifts value so that min maps to zero, scales it, then adds offset: value 5, min 2, scale 3
    * and offset 1 give (5-2)·3+1 = 10.
    */
   public static float mapRange(float value, float min, float scale, float offset) { return (value-min)*scale+offset; }
   /**
    * The sum and product are computed in int and wrap on overflow, so the result can be negative;
    * equal lists give equal results because List.hashCode depends only on the elements.
    */
   public static int hashListScaled(List list, int offset, int scale) { return (list.hashCode()+offset)*scale; }
   /**
    * Unboxes to a signed int, adds, and reboxes, so the addition wraps modulo 2^32: a box holding
    * 0xFFFFFFFF plus 1 gives a box holding 0.
    */
   public static UInt offsetValue(UInt box, int offset) { return (UInt) kotlinBox(UInt.class, int.class, (int) kotlinUnbox(box) + offset); }
   public static IObjectWrapper readBinderWrapper(Parcel parcel) {
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      // The binder is read before recycling because a recycled parcel must not be read; callers
      // must not use the parcel once this returns.
      parcel.recycle();
      return wrapper;
   }
   public static RemoteException createRemoteException(String message, Throwable cause) {
      // The message and cause go only to zzbae.zzc; the returned RemoteException is built without
      // them, so its getMessage is null.
      zzbae.zzc(message, cause);
      return new RemoteException();
   }
   public static TextInfo createBoldTextInfo(boolean bold) { return new TextInfo().setBold(bold); }
   /**
    * Each call in the chain is made on the object returned by the previous one, starting from
    * b_2.zQ().
    */
   public static b_2 buildAdRequest(String id, double value, String first, String second) { return b_2.zQ().cl(id).i(value).L(first, second); }
   public static Object fetchBaiduValue(String key) { return c.a().a(key).a(); }
   /**
    * offset must be negative and no smaller than -size: offset -1 on a list of size 4 reads index
    * 3, the last item, while offset 0 throws IndexOutOfBoundsException.
    */
   public static Object getListItemFromEnd(List list, int offset) { return list.get(list.size()+offset); }
   /**
    * The signed byte is boxed as a UByte, so its bits are read as unsigned: byte -1 reaches the
    * callback as UByte 255.
    */
   public static Object invokeByteElement(byte[] bytes, int index, Function1 callback) { return callback.invoke(kotlinBox(UByte.class, byte.class, bytes[index])); }
   /**
    * Same boxing as invokeByteElement, here with UInt: int -1 reaches the callback as 4294967295.
    */
   public static Object invokeIntElement(int[] values, int index, Function1 callback) { return callback.invoke(kotlinBox(UInt.class, int.class, values[index])); }
   /**
    * Evaluated as d-((a·b)/c): a 2, b 3, c 4 and d 5 give 5-1.5 = 3.5; a c of zero yields an
    * infinite or NaN float, not an exception.
    */
   public static float computeFloatOffset(float a, float b, float c, float d) { return d-a*b/c; }
   public static Object invokeLongElement(long[] values, int index, Function1 callback) { return callback.invoke(kotlinBox(ULong.class, long.class, values[index])); }
   public static Object invokeShortElement(short[] values, int index, Function1 callback) { return callback.invoke(kotlinBox(UShort.class, short.class, values[index])); }
   /**
    * capacity only sizes the builder's first buffer; longer results still grow it, so the text is
    * never cut short.
    */
   public static String concatFiveParts(int capacity, String a, int b, String c, int d) { return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString(); }
   public static String concatThreeMixed(int capacity, String a, int b) { return new StringBuilder(capacity).append(a).append(b).toString(); }
   public static String concatStringPair(int capacity, String a, String b) { return new StringBuilder(capacity).append(a).append(b).toString(); }
   /**
    * Arguments 1, 2, 3 and 4 give (1+2)·3+4 = 13; overflow wraps silently in int.
    */
   public static int computeIntMix(int a, int b, int c, int d) { return (a+b)*c+d; }
   /**
    * toHexString writes the two's-complement bits as unsigned lowercase hex with no leading zeros,
    * so 255 becomes ff and -1 becomes ffffffff; the caller's builder keeps the appended text.
    */
   public static String appendHex(int value, StringBuilder builder) { builder.append(Integer.toHexString(value)); return builder.toString(); }
   public static String concatFourStrings(int capacity, String a, String b, String c) { return new StringBuilder(capacity).append(a).append(b).append(c).toString(); }
   public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
      // exceptionLabel is package-private in RecyclerView.
      try {
         // getDeclaredMethod looks only in RecyclerView itself, not its superclasses, and also
         // finds non-public methods; setAccessible is what lets invoke pass the access check.
         Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
         label.setAccessible(true);
         builder.append(label.invoke(view));
      } catch (ReflectiveOperationException e) {
         // Any lookup or invocation failure, including an exception thrown inside exceptionLabel,
         // surfaces as an unchecked IllegalStateException wrapping the cause.
         throw new IllegalStateException(e);
      }
      return builder.toString();
   }
   public static String appendSimpleName(Class type, StringBuilder builder, String suffix) { builder.append(type.getSimpleName()); builder.append(suffix); return builder.toString(); }
   public static String concatStringIntString(String a, int b, String c) { return new StringBuilder(a).append(b).append(c).toString(); }
   /**
    * Java string concatenation turns a null reference into the text null, so the + helpers from
    * here on do not throw on null arguments.
    */
   public static String concatStringInt(String a, int b) { return a+b; }
   public static String joinStringIntString(String a, int b, String c) { return a+b+c; }
   public static String concatStringLong(String a, long b) { return a+b; }
   public static String concatStringIntStringInt(String a, int b, String c, int d) { return a+b+c+d; }
   public static String concatFragment(String a, Fragment fragment, String b) { return a+fragment+b; }
   /**
    * The File is concatenated through File.toString, which is its path as given, not resolved to
    * an absolute path.
    */
   public static String concatFile(String a, File file) { return a+file; }
   public static String appendIntChar(StringBuilder builder, int value, char c) { builder.append(value); builder.append(c); return builder.toString(); }
   public static int computeLinear(int a, int b, int c, int d) { return a*b+c+d; }
   public static String concatFileSurrounded(String a, File file, String b) { return a+file+b; }
   /**
    * Class.toString prefixes the name with class or interface, so String.class adds class
    * java.lang.String.
    */
   public static String concatClass(String a, Class type) { return a+type; }
   public static String concatObject(String a, Object o) { return a+o; }
   /**
    * Calling toString on the concatenated String returns that same String.
    */
   public static String concatObjectToString(String a, Object o) { return (a+o).toString(); }
   public static String appendToBuilder(String a, String b) { return new StringBuilder(a).append(b).toString(); }
   public static String concatThree(String a, String b, String c) { return a+b+c; }
   public static String concatTwo(String a, String b) { return a+b; }
   public static String concatFour(String a, String b, String c, String d) { return a+b+c+d; }
   public static String appendUrl(String url, StringBuilder builder) { builder.append(UMLogUtils.makeUrl(url)); return builder.toString(); }
   /**
    * Both arguments pass through Intrinsics.checkNotNullParameter, each with its own name, before length is read.
    */
   public static int checkedLength(CharSequence sequence, String sequenceName, Function1 callback, String callbackName) {
      Intrinsics.checkNotNullParameter(sequence, sequenceName);
      Intrinsics.checkNotNullParameter(callback, callbackName);
      return sequence.length();
   }
   public static String appendLongString(StringBuilder builder, long value, String suffix) {
      // These append helpers change the caller's builder in place, and the returned String is a
      // copy, so later appends to the builder do not alter it.
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
   public static String appendIntString(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
   public static String appendStringChar(StringBuilder builder, String text, char c) {
      builder.append(text);
      builder.append(c);
      return builder.toString();
   }
   public static String appendStringTwoChars(StringBuilder builder, String text, char c1, char c2) {
      builder.append(text);
      builder.append(c1);
      builder.append(c2);
      return builder.toString();
   }
   public static String appendListChar(StringBuilder builder, List list, char c) {
      builder.append(list);
      builder.append(c);
      return builder.toString();
   }
   public static String appendMapChar(StringBuilder builder, Map map, char c) {
      // The map is appended through its toString, so the order of its entries follows the map's
      // own iteration order.
      builder.append(map);
      builder.append(c);
      return builder.toString();
   }
   public static String appendObjectChar(StringBuilder builder, Object value, char c) {
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }
   public static String appendObjectString(StringBuilder builder, Object holder, String suffix) {
      builder.append(holder);
      builder.append(suffix);
      return builder.toString();
   }
   public static String appendBooleanChar(StringBuilder builder, boolean value, char c) {
      // A boolean appends as the text true or false.
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }
   public static String concatObjectString(Object value, String s) { return value+s; }
   public static StringBuilder newBuilderWithChar(char c) { return new StringBuilder().append(c); }
   public static StringBuilder buildFourStrings(int capacity, String a, String b, String c, String d) { return new StringBuilder(capacity).append(a).append(b).append(c).append(d); }
   /**
    * String.valueOf turns a null s into the four-letter text null, so a null s with offset 2 gives
    * 6 rather than throwing.
    */
   public static int stringLengthPlus(String s, int offset) { return String.valueOf(s).length()+offset; }
   public static StringBuilder newBuilderFromString(String s) { return new StringBuilder().append(s); }
   public static StringBuilder buildMixedBuilder(String a, int b, String c, int d, String e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
   public static StringBuilder buildStringIntBuilder(String a, int b, String c) { return new StringBuilder().append(a).append(b).append(c); }
   public static StringBuilder buildStringLongBuilder(String a, long b, String c) { return new StringBuilder().append(a).append(b).append(c); }
   public static StringBuilder buildTwoStringBuilder(String a, String b) { return new StringBuilder().append(a).append(b); }
   /**
    * s.equals throws NullPointerException when s is null, while a null resolved name just gives
    * false.
    */
   public static boolean isMatchingDefaultName(String s) { return s.equals(DaemonInfo.Resolver.resolve(DaemonInfo.currentName())); }
   public static void appendThree(StringBuilder builder, String a, String b, String c) { builder.append(a); builder.append(b); builder.append(c); }
   public static void appendFour(StringBuilder builder, String a, String b, String c, String d) { builder.append(a); builder.append(b); builder.append(c); builder.append(d); }
   public static boolean logHexAndCheck(int value, StringBuilder builder, String tag, int flag) {
      // The hex text is appended before logging so that the logged string contains it; the return
      // value comes only from h.dS(flag), independent of what was logged.
      builder.append(Integer.toHexString(value));
      com.kwad.sdk.core.e.c.d(tag, builder.toString());
      return h.dS(flag);
   }
   /**
    * Same comparison as isMatchingDefaultName, here against the resolved process name.
    */
   public static boolean isMatchingDefaultProcessName(String s) { return s.equals(ProcessInfo.Resolver.resolve(ProcessInfo.currentName())); }
   public static boolean isMatchingDefaultTaskName(String s) { return s.equals(DelayedTask.Resolver.resolve(DelayedTask.currentName())); }
   /**
    * A relative path is resolved against the process working directory.
    */
   public static boolean fileExists(String path) { return new File(path).exists(); }
   /**
    * The Throwable is created here, so the first element normally describes currentStackTrace
    * itself and the caller sits at index 1; a runtime may omit frames.
    */
   public static StackTraceElement[] currentStackTrace() { return new Throwable().getStackTrace(); }
   /**
    * Method.hashCode combines the declaring class name and the method name, so overloads share a
    * hash; the arithmetic then wraps in int.
    */
   public static int computeMethodHash(Method method, int offset, int scale) { return (method.hashCode()+offset)*scale; }
   public static void appendStringCharString(StringBuilder builder, String a, char c, String b) { builder.append(a); builder.append(c); builder.append(b); }
   public static String appendTwoAndBuild(StringBuilder builder, String a, String b) { builder.append(a); builder.append(b); return builder.toString(); }
   /**
    * put replaces any list already stored under key, and the map no longer holds that old list;
    * the returned list is the one now in the map, so adding to it updates the map's entry.
    */
   public static ArrayList putNewList(Map map, Object key) { ArrayList list = new ArrayList(); map.put(key, list); return list; }
   /**
    * Unlike Collections.singletonMap, the result is a mutable HashMap that the caller may add to.
    */
   public static HashMap singletonMap(String key, String value) { HashMap map = new HashMap(); map.put(key, value); return map; }
   /**
    * Both arguments are passed to Intrinsics.checkNotNullParameter before the iterator is created. The iterator
    * comes from iterable alone.
    */
   public static Iterator iterateChecked(Iterable iterable, String iterableName, Function1 callback, String callbackName) {
      Intrinsics.checkNotNullParameter(iterable, iterableName);
      Intrinsics.checkNotNullParameter(callback, callbackName);
      return iterable.iterator();
   }
   public static int hashStringScaled(String s, int offset, int scale) { return (s.hashCode()+offset)*scale; }
   /**
    * IntRange includes both ends: (1, 3) yields 1, 2 and 3, and a start greater than end yields
    * nothing.
    */
   public static IntIterator rangeIterator(int start, int end) { return new IntRange(start, end).iterator(); }
   public static Iterator iterateCollection(Sequence items, String itemsName, Function1 callback, String callbackName) {
      // Same checks as iterateChecked, here on a Sequence; some sequences can be iterated only
      // once, so the returned iterator may be the only pass over items.
      Intrinsics.checkNotNullParameter(items, itemsName);
      Intrinsics.checkNotNullParameter(callback, callbackName);
      return items.iterator();
   }
   public static void logBoolean(String prefix, boolean value, String tag) { com.kwad.sdk.core.e.c.d(tag, new StringBuilder(prefix).append(value).toString()); }
   /**
    * Concatenation uses the throwable's toString, which gives its class name and, when present,
    * its message; a null throwable logs as null.
    */
   public static void logThrowable(String prefix, Throwable e, String tag) { Log.e(tag, prefix+e); }
   /**
    * Same as logThrowable but typed to Exception; the overload is chosen by the static type of the
    * argument.
    */
   public static void logException(String prefix, Exception e, String tag) { Log.e(tag, prefix+e); }
   public static void logMessage(String prefix, String message, String tag) { com.kwad.sdk.core.e.c.d(tag, new StringBuilder(prefix).append(message).toString()); }
   public static StringBuilder buildThreeStrings(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }
   /**
    * saveCount goes only to InlineMarker.finallyStart, never to the canvas. The order is that call, then
    * the restore, then finallyEnd. Canvas.restoreToCount throws IllegalArgumentException for a count
    * below 1.
    */
   public static void restoreCanvasLayer(int saveCount, Canvas canvas, int restoreCount, int guardValue) {
      InlineMarker.finallyStart(saveCount);
      canvas.restoreToCount(restoreCount);
      InlineMarker.finallyEnd(guardValue);
   }
   /**
    * The builder is changed before sink.log, so the sink receives the whole builder's text,
    * including anything the caller had already appended.
    */
   public static void sendMessageViaCallback(int code, StringBuilder builder, LogSink sink, int level) { builder.append(LogCodes.hexString(code)); sink.log(level, builder.toString()); }
   public static void logExceptionMessage(Exception e, StringBuilder builder, String tag) {
      // A null message appends as the text null.
      builder.append(e.getMessage());
      com.tencent.mm.opensdk.utils.Log.e(tag, builder.toString());
   }
   /**
    * The default is parsed from s on every call, even when name is present, so a non-numeric s
    * throws NumberFormatException either way; with s equal to 5 and no name key, the result is 5.
    */
   public static int optIntFromJson(String s, JSONObject object, String name) { return object.optInt(name, new Integer(s).intValue()); }
   /**
    * Putting an existing key again replaces its list but keeps the key's original position in the
    * LinkedHashMap's insertion order.
    */
   public static ArrayList putNewLinkedList(LinkedHashMap map, Object key) { ArrayList list = new ArrayList(); map.put(key, list); return list; }

   /** Kotlin's unsigned boxes are made by box-impl, a name Java cannot spell, so it is reached by reflection. */
   private static Object kotlinBox(Class<?> type, Class<?> raw, Object value) {
      try {
         // box-impl is a public static method, so getMethod finds it and invoke takes null as the
         // receiver; the primitive class is needed for the lookup, and reflection unwraps the
         // boxed value back to that primitive.
         return type.getMethod("box-impl", raw).invoke(null, value);
      } catch (ReflectiveOperationException e) {
         // Lookup and invocation failures become unchecked exceptions, so callers need no throws
         // clause.
         throw new IllegalStateException(e);
      }
   }

   private static Object kotlinUnbox(Object box) {
      try {
         // unbox-impl is an instance method, so the box itself is the receiver; a null box throws
         // NullPointerException at getClass, before any reflection.
         return box.getClass().getMethod("unbox-impl").invoke(box);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
