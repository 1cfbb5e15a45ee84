/*
 * Writes debug output to the Android log: call-site and stack-trace lines, single values, bytes as
 * uppercase hex, reflective dumps of object fields and getter results, and Apache HttpClient
 * requests and responses with headers and bodies. Every method is static and keeps no state
 * between calls; the only shared data are the hex digit table and the trace switch. The stack
 * helpers find their starting point by locating this class's own frames in the current thread's
 * trace. LogObj and LogFullObj recurse into array elements through LogFullObj, which hands
 * array-valued fields to LogArray. Position and trace lines use the tag WelvoLix2, object dumps
 * mostly OGMod2, and HTTP and collection dumps WelvoLix1.
 */
package net.welvolix.youtube;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;

public class Logger 
{
	/**
	 * Compile-time switch read only by LogTrace; when false, that method returns before fetching
	 * the stack.
	 */
	private static final boolean LogTrace = true; 
	
	/**
	 * Logs one line naming where control entered this code from outside. Example trace [VM frame,
	 * Thread.getStackTrace, Logger.LogPosition, welvolix Hook.x, app.A.b, app.C.d]: scanning
	 * starts at index 2, index 4 is the first class without "welvolix", so the line reads
	 * "app.C.d:n >> app.A.b:n". If no such frame follows, "Unknown" is logged.
	 */
	public static void LogPosition()
	{
		String og = Logger.class.getName();
		StackTraceElement[] trc = Thread.currentThread().getStackTrace();
		
		boolean start = false;
		for(int i = 0; i < trc.length; i++)
		{
			// Once set, start stays true, so the VM frames above Logger are skipped and every
			// frame below it is tested.
			if(trc[i].getClassName().equals(og))
				start = true;
			
			if(start)
			{
				if(!trc[i].getClassName().contains("welvolix"))
				{
					// trc[i] is the first frame below this class whose class name lacks "welvolix",
					// the outside code that called into the mod. trc[i+1] is that frame's own
					// caller, so the line reads "caller >> callee".
					Log.d("WelvoLix2", "-LogPostion: " + trc[i+1].getClassName() + "." + trc[i+1].getMethodName() + ":" + trc[i+1].getLineNumber() + " >> " + trc[i].getClassName() + "." + trc[i].getMethodName() + ":" + trc[i].getLineNumber());
					return;
				}
			}
		}
		
		Log.d("WelvoLix2", "-LogPostion: Unknown");
	}
	
	public static void LogInteger(int i){
		Log.d("WelvoLix2", "-Log int:" + i);
	}
	
	public static void LogBoolean(boolean i){
		Log.d("WelvoLix2", "-Log bool:" + i);
	}
	
	public static void LogObject(Object i){
		Log.d("WelvoLix2", "-Log obj:" + i);
	}
	
	/**
	 * Both hex converters index this table with a nibble from 0 to 15, each giving one character.
	 */
	protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
	/**
	 * Maps each byte to two hex digits, high nibble first; masking with 0xFF turns a negative byte
	 * into 0..255 so the shift never yields more than 15. Example: {-1, 10} gives v 255 then 10,
	 * so the result is "FF0A". An empty array gives "". Same logic as bytesToHex.
	 */
	public static String ByteToHex(byte[] bytes) 
	{
	    char[] hexChars = new char[bytes.length * 2];
	    int v;
	    for ( int j = 0; j < bytes.length; j++ ) 
	    {
	        v = bytes[j] & 0xFF;
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    return new String(hexChars);
	}
	
	public static void LogByte(byte[] b){
		Log.d("WelvoLix2", "-Log Byte:" + Logger.ByteToHex(b));
	}
	
	/**
	 * Non-array objects get one line per public field, inherited ones included, and fields holding
	 * null are left out, unlike in LogFullObj. A field whose read throws logs "Err" under the
	 * OGMod2 tag while the other lines use WelvoLix2.
	 */
	public static void LogObj(Object new_obj) 
	{
		Class cls = new_obj.getClass();
		if (cls.isArray()) 
		{
			Log.d("WelvoLix2", "-Array:" + cls.getName());
			// Elements are read through Array, so an int[] or other primitive array is logged too.
			for (int i = 0; i < Array.getLength(new_obj); i++) 
			{
				Object arr = Array.get(new_obj, i);
				// Elements are printed with toString unless the array class's package is null or
				// has this exact name. In that case each element is dumped field by field. A null
				// element prints as "null".
				if (arr == null || cls.getPackage()!=null && !cls.getPackage().getName().equals("com.nortavo.onlinepetclub")) 
					Log.d("WelvoLix2", "+---+ arr: " + arr);
				else
					LogFullObj(arr);
			}
			Log.d("WelvoLix2", "-Array");
		} 
		else 
		{
			Log.d("WelvoLix2", "---Start Logging object:" + new_obj.toString());
			for (Field f : cls.getFields()) 
			{
				try 
				{
					Object val = f.get(new_obj);
					if (val != null) 
						Log.d("WelvoLix2", "+---+" + f.getName() + ": " + val.toString());
				} 
				catch (Exception e) 
				{
					Log.d("OGMod2", "+---+" + f.getName() + ": Err");
					e.printStackTrace();
				}
			}
			Log.d("OGMod2", "---Logging object finished");
		}
	}
	
	/**
	 * Flat dump of any array, primitive or not, with one toString line per element and no
	 * recursion, so a nested array prints as its default identity string. Array.getLength throws
	 * IllegalArgumentException if the argument is not an array.
	 */
	public static void LogArray(Object new_obj)
	{
		Class<? extends Object> cls = new_obj.getClass();
		Log.d("OGMod2", "+----+Array:" + cls.getName());
		for (int i = 0; i < Array.getLength(new_obj); i++) 
		{
			Log.d("OGMod2", "+----+ arr: " + Array.get(new_obj, i));
		}
		Log.d("OGMod2", "+----+Array");
	}
	
	/**
	 * Calls each public method returning String, Boolean or boolean that takes either no argument
	 * or a single parameter of exactly the object's runtime class, which receives the object
	 * itself. equals does not match, since its parameter type is Object. The invoked methods run
	 * with all their side effects. The count labelled Fields is the number of public methods.
	 * Arrays produce no output at all.
	 */
	public static void LogObjMethods(Object new_obj){
		Class cls = new_obj.getClass();
		if (!cls.isArray()) {
			Log.d("OGMod2", "---Start Logging object:" + new_obj.toString() + ", Fields:" + cls.getMethods().length);
			for (Method f : cls.getMethods()) {
				try {
					if (f.getReturnType() == String.class || f.getReturnType() == Boolean.class || f.getReturnType() == boolean.class){
						if (f.getParameterTypes().length == 0) {
							Log.d("OGMod2", "+---+ Method1 " + f.getName() + "(" + f.invoke(new_obj, null) + ")");
						} else if (f.getParameterTypes().length == 1 && f.getParameterTypes()[0] == cls) {
							Log.d("OGMod2", "+---+ Method2 " + f.getName() + "(" + f.invoke(new_obj, new_obj) + ")");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Log.d("OGMod2", "+---+" + f.getName() + ": Err");
				}
			}
			Log.d("OGMod2", "---Logging object finished");
		}
	}
	
	/**
	 * Works like LogObj, but fields holding null are logged as "null" and array-valued fields are
	 * expanded through LogArray with their length first. Array elements pass the same package test
	 * as in LogObj and recurse back here.
	 */
	public static void LogFullObj(Object new_obj){
		Class cls = new_obj.getClass();
		if (cls.isArray()){
			Log.d("OGMod2", "-Array:" + cls.getName());
			for(int i = 0; i < Array.getLength(new_obj); i++){
				Object arr = Array.get(new_obj, i);
				if (arr == null || cls.getPackage()!=null && !cls.getPackage().getName().equals("com.nortavo.onlinepetclub")) 
					Log.d("OGMod2", "+---+ arr: " + arr);
				else
					LogFullObj(arr);
			}
			Log.d("OGMod2", "-Array");
		} else {
			Log.d("OGMod2", "---Start Logging object:" + new_obj.toString() + ", Fields:" + cls.getFields().length);
			for (Field f : cls.getFields()){
				try {
					f.setAccessible(true);
					Object val = f.get(new_obj);
					if (val != null){
						if (val.getClass().isArray()){
							Log.d("OGMod2", "+---+ Start Arr Obj "+ f.getName() + "(" + Array.getLength(val) + ")");
							LogArray(val);
							Log.d("OGMod2", "+---+ End Arr Obj "+ f.getName());
						} else {
							Log.d("OGMod2", "+---+" + f.getName() + ": " + val.toString());
						}
					} else {
						Log.d("OGMod2", "+---+" + f.getName() + ": null");
					}
				} catch (Exception e) {
					e.printStackTrace();
					Log.d("OGMod2", "+---+" + f.getName() + ": Err");
				}
			}
			Log.d("OGMod2", "---Logging object finished");
		}
	}
	
	/**
	 * Prints frames from this class downward. Output switches off at the first class starting with
	 * "android" or "java" and comes back on only where a Logger frame appears again. Example: [VM,
	 * Thread, Logger.LogTrace, Mod.hook, app.Foo.bar, android.os.Handler.dispatch, app.Main.run]
	 * prints LogTrace, hook and bar only.
	 */
	@SuppressWarnings("unused")
	public static void LogTrace() 
	{
		if(!LogTrace)
			return;
		
		boolean start = false;
		
		String og = Logger.class.getName();
		StackTraceElement[] trc = Thread.currentThread().getStackTrace();
		
		Log.i("WelvoLix2", "+------------ LogTrace");
		for(StackTraceElement currTrc: trc )
		{
			if(currTrc.getClassName().equals(og))
				start = true;
			else if(currTrc.getClassName().startsWith("android") || currTrc.getClassName().startsWith("java"))
				start = false;
			
			if(start)
			{
				Log.i("WelvoLix2", "T: " + currTrc.getClassName() + "." + currTrc.getMethodName() + ":" + currTrc.getLineNumber());
			}
		}
		Log.i("WelvoLix2", "-++++++++++++ LogTrace");
	}

	/**
	 * Reads the body only for a ByteArrayEntity of positive length. Bytes are decoded with the
	 * platform default charset and lines are joined with their separators dropped. Because a
	 * ByteArrayEntity hands out a fresh stream on each getContent, the request can still send its
	 * body afterwards. Unlike the other request dumps, this one prints the body as text rather
	 * than hex.
	 */
	public static void LogHttpPost(HttpPost post)
	{
		// HTTP and collection dumps use the tag WelvoLix1 and are wrapped in braces, so one dump can
		// be found in logcat.
		Log.d("WelvoLix1", "{");
		Log.d("WelvoLix1", "HttpPost: " + post.getURI().toString());

		if(post.getEntity() != null && post.getEntity() instanceof ByteArrayEntity)
		{
			if(post.getEntity().getContentLength() > 0)
			{
				StringBuilder sb = new StringBuilder();
				try 
				{
					ByteArrayEntity bae = (ByteArrayEntity)post.getEntity();
					BufferedReader readIn = new BufferedReader(new InputStreamReader(bae.getContent()),65728);
					String inputLine = "";
					while ((inputLine = readIn.readLine()) != null) 
					{
						sb.append(inputLine);
					}
				} 
				catch (IOException e) 
				{
					Log.d("WelvoLix1", "HttpPost: IOException Error");
					e.printStackTrace();
				}
				catch(Exception e)
				{
					Log.d("WelvoLix1", "HttpPost: Exception Error");
					e.printStackTrace();
				}
				Log.d("WelvoLix1", "Data:" + sb.toString());
			}
		}

		for(Header h: post.getAllHeaders())
		{
			Log.d("WelvoLix1", "Header: " + h.getName() + ", " + h.getValue());
		}
		Log.d("WelvoLix1", "}");
	}
	
	/**
	 * Dumps the request part, then a dashed rule, the response status and headers, a plus rule and
	 * the response body. Request bodies are read only from a ByteArrayEntity. A response body of
	 * any entity type is read when its length is positive, so a length of -1 for unknown is
	 * skipped.
	 */
	public static void LogHttp(HttpUriRequest request, HttpResponse res)
	{
		Log.d("WelvoLix1", "{");
		Log.d("WelvoLix1", "HttpUriRequest: " + request.getURI().toString() + " , METHOD: " + request.getMethod());
		
		if(request instanceof HttpPost)
		{
			HttpEntity p = ((HttpPost)request).getEntity(); 
			if(p != null)
			{
				Log.d("WelvoLix1", "HttpPost: ContentLength=" + p.getContentLength());
				if(p instanceof ByteArrayEntity && p.getContentLength()>0)
				{
					try 
					{
						int contentLength = (int) p.getContentLength();
						InputStream in = p.getContent();
						
						int offset = 0;
						int bytesRead;
						byte[] data = new byte[contentLength];

						// A read call can return fewer bytes than requested, so the offset keeps
						// moving until the declared length is filled. Example: for length 10,
						// reads of 6 and then 4 bytes end the loop at offset 10.
						while(offset < contentLength) {
						        bytesRead = in.read(data, offset, contentLength - offset);
						        offset += bytesRead;
						}		
						
						in.close();
						Log.d("WelvoLix1", "Data:" + bytesToHex(data));
					}
					catch (IOException e) 
					{
						Log.d("WelvoLix1", "HttpPost: IOException Error");
						e.printStackTrace();
					}
					catch(Exception e)
					{
						Log.d("WelvoLix1", "HttpPost: Exception Error");
						e.printStackTrace();
					}
				}	
			}
		}
		
		for(Header h: request.getAllHeaders())
		{
			Log.d("WelvoLix1", "Header: " + h.getName() + ", " + h.getValue());
		}
		
		Log.d("WelvoLix1", "---------------------------------------");
		
		Log.d("WelvoLix1", "HttpResponse: StatusCode=" + res.getStatusLine().getStatusCode());
		for(Header h: res.getAllHeaders())
		{
			Log.d("WelvoLix1", "Header: " + h.getName() + ", " + h.getValue());
		}
		
		Log.d("WelvoLix1", "+++++++++++++++++++++++++++++++++++++++");
		
		if(res.getEntity() != null)
		{
			HttpEntity p = res.getEntity(); 
			if(p != null)
			{
				Log.d("WelvoLix1", "HttpPost: ContentLength=" + p.getContentLength());
				// A streamed body is buffered and handed back to the response first, so the caller
				// can still read it.
				if(p.getContentLength()>0)
				{
					try 
					{
						p = new BufferedHttpEntity(p);
						res.setEntity(p);
						// The length is read from the buffered copy, which reports the number of
						// bytes it actually holds.
						int contentLength = (int) p.getContentLength();
						InputStream in = p.getContent();
						
						int offset = 0;
						int bytesRead;
						byte[] data = new byte[contentLength];

						while(offset < contentLength) {
						        bytesRead = in.read(data, offset, contentLength - offset);
						        offset += bytesRead;
						}		
						
						in.close();
						Log.d("WelvoLix1", "Data:" + bytesToHex(data));
					}
					catch (IOException e) 
					{
						Log.d("WelvoLix1", "HttpPost: IOException Error");
						e.printStackTrace();
					}
					catch(Exception e)
					{
						Log.d("WelvoLix1", "HttpPost: Exception Error");
						e.printStackTrace();
					}
				}	
			}
		}
		
		Log.d("WelvoLix1", "}");
	}

	
	/**
	 * The request half of LogHttp on its own, using the same ByteArrayEntity test and hex body
	 * output.
	 */
	public static void LogHttpUriRequest(HttpUriRequest request)
	{
		Log.d("WelvoLix1", "{");
		Log.d("WelvoLix1", "HttpUriRequest: " + request.getURI().toString() + " , METHOD: " + request.getMethod());
		
		if(request instanceof HttpPost)
		{
			HttpEntity p = ((HttpPost)request).getEntity(); 
			if(p != null)
			{
				Log.d("WelvoLix1", "HttpPost: ContentLength=" + p.getContentLength());
				if(p instanceof ByteArrayEntity && p.getContentLength()>0)
				{
					try 
					{
						int contentLength = (int) p.getContentLength();
						InputStream in = p.getContent();
						
						int offset = 0;
						int bytesRead;
						byte[] data = new byte[contentLength];

						while(offset < contentLength) {
						        bytesRead = in.read(data, offset, contentLength - offset);
						        offset += bytesRead;
						}		
						
						in.close();
						Log.d("WelvoLix1", "Data:" + bytesToHex(data));
					}
					catch (IOException e) 
					{
						Log.d("WelvoLix1", "HttpPost: IOException Error");
						e.printStackTrace();
					}
					catch(Exception e)
					{
						Log.d("WelvoLix1", "HttpPost: Exception Error");
						e.printStackTrace();
					}
				}	
			}
		}
		
		for(Header h: request.getAllHeaders())
		{
			Log.d("WelvoLix1", "Header: " + h.getName() + ", " + h.getValue());
		}
		
		Log.d("WelvoLix1", "}");
	}
	
	/**
	 * Logs the status code and headers only; the entity is never opened, so a streamed body stays
	 * unread for the caller.
	 */
	public static void LogHttpResponse(HttpResponse res)
	{
		Log.d("WelvoLix1", "{");
		
		Log.d("WelvoLix1", "HttpResponse: StatusCode=" + res.getStatusLine().getStatusCode());
		for(Header h: res.getAllHeaders())
		{
			Log.d("WelvoLix1", "Header: " + h.getName() + ", " + h.getValue());
		}
		
		Log.d("WelvoLix1", "}");
	}
	
	/**
	 * One toString line per element, in the list's iteration order.
	 */
	public static void LogList(List in)
	{
		Log.d("WelvoLix1", "{");
		
		for(Object s: in)
		{
			Log.d("WelvoLix1", "List: " + s.toString());
		}
		
		Log.d("WelvoLix1", "}");
	}
	
	/**
	 * Entries are logged in the map's own iteration order as "key, value", both through toString.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void LogMap(Map in)
	{
		Log.d("WelvoLix1", "{");
		
		Iterator it = in.entrySet().iterator();
		while (it.hasNext()) 
		{
			Map.Entry pairs = (Map.Entry)it.next();
			Log.d("WelvoLix1", "Map: " + pairs.getKey().toString() + ", " + pairs.getValue().toString());
		}
		
		Log.d("WelvoLix1", "}");
	}
	
	public static void LogUri(URI in)
	{
		Log.d("WelvoLix1", "Uri: " + in.toString());
	}
	
	public static void LogString(String in)
	{
		Log.d("WelvoLix1", "String: " + in);
	}

	/**
	 * Logs the whole array as one hex string from bytesToHex.
	 */
	public static void LogByteArray(byte[] in)
	{
		Log.d("WelvoLix1", "ByteArray: " + bytesToHex(in));
	}
	
	 /**
	  * Same nibble lookup as ByteToHex. Example: {0x7F, -128} gives "7F80".
	  */
	 public static String bytesToHex(byte[] bytes) {
	        char[] hexChars = new char[bytes.length * 2];
	        int v;
	        for ( int j = 0; j < bytes.length; j++ ) {
	            v = bytes[j] & 0xFF;
	            hexChars[j * 2] = hexArray[v >>> 4];
	            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	        }
	        return new String(hexChars);
	 }
	 
}
