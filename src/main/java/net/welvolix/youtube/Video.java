/*
 * Builds a video record from two runtime objects by reading their public fields through
 * reflection. For each stream it makes a Quality from the URI, itag, size, width and height. It
 * records each itag in an array parallel to the stream list. success turns false when the list is
 * empty, a stream fails or the outer read fails. The second constructor gives a record with only
 * an id and a title.
 */
package net.welvolix.youtube;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Video {
/**
 * This is a convenient object to store video information in.
 */
        public boolean success = true;
        /** The video id */
        public String id = "";
        /** The video title */
        public String title;
        /**  The video itags */
        public Integer[] iTags = new Integer[0];
        /**  The video qualities */
        public ArrayList<Quality> qualities;
        
        /** Constructor that takes a YouTube object
         * 
         * @param vid The YouTube Video
         * @param title The YouTube Title
         */
        public Video(Object vid,Object title){
        	// Any failure reading the stream list, id or title holder lands in the outer catch and
        	// marks the record unsuccessful.
        	try{
        	// the classes
        	Class<?> videoClass = vid.getClass();
        	// qualities 
        	@SuppressWarnings("unchecked")
			List<Object> streams = (List<Object>) videoClass.getField("a").get(vid);
        	// id
        	id = (String) videoClass.getField("e").get(vid);
        	Object titleObj =title.getClass().getField("g").get(title);
        	// A title failure is only logged: title stays null and success is left unchanged.
        	try{
        		Field f = titleObj.getClass().getField("b");
        		this.title = (String) f.get(titleObj);
        		this.title = Utils.GetString(this.title)  ;
        	}catch(Exception e) {
        		e.printStackTrace();
        		Log.e("WelvoLix3","Error while parsing Title ("+e.getMessage()+")");
        	}
        	// Sized to the stream count, so a stream that fails leaves a null slot. With three
        	// streams and the second failing, qualities holds two entries and tags holds two
        	// values around a null.
        	Integer[] tags =new Integer[streams.size()];
        	// An empty list leaves qualities null and iTags as the empty array.
        	if(streams.size() == 0) {success = false;
        	}else {
        		qualities = new ArrayList<Quality>();
        		for(int i=0;i < streams.size();i++){ 
        			try
               	    {        				
                         	Object format = streams.get(i).getClass().getField("a").get(streams.get(i));
                         	Uri uri = (Uri) streams.get(i).getClass().getField("d").get(streams.get(i));
                         	Long size = (Long) format.getClass().getField("k").get(format);
                        int iTag = format.getClass().getField("b").getInt(format);
                        int width = format.getClass().getField("f").getInt(format);
                        int height = format.getClass().getField("g").getInt(format);
                        Quality quality = new Quality (uri, iTag, size,width,height);
                        qualities.add(quality);                     
                        tags[i] = iTag;
               	    }
               	    catch (Exception ex)
               	    { 	success = false;
               	    ex.printStackTrace();
               		Log.e("WelvoLix3","Error while getting iTags ("+ex.getMessage()+")");
               	    }
        		}
       		 // Assigned even when some streams failed, so null slots can remain.
       		 iTags = tags;
        	}
        	}catch(Exception e) {
        		success = false;
        		e.printStackTrace();
        		Log.e("WelvoLix3","Error while parsing Video ("+e.getMessage()+")");
        	}
        }
        
        /** Constructor for empty video */
		public Video(String _id,String _title) {
			// success stays true here, while qualities stays null and iTags stays empty.
			this.id = _id;
			this.title = _title;
		}
		public String toString() {
			// Joins the itags with ", ", for example "[title:T, id:abc, qualities:18, 22]"; null
			// slots print as "null".
			return "[title:"+title+", id:"+id+", qualities:"+ TextUtils.join(", ", iTags)+"]";
			      
		}

}
