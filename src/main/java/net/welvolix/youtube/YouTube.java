package net.welvolix.youtube;

import java.util.Arrays;
import java.util.List;

/**
 * All lookups are keyed by the numeric itag. The lists hold strings, so the int is converted with
 * String.valueOf before contains.
 */
public class YouTube {
/**
  * This class implements a simple set of static functions over various iTags. 
  * This includes getting information about the video such as the type of the video, the quality and the extension.
 */

    /**A collection of the audio only iTags */
    private static final List<String> Tags_Audio = Arrays.asList(new String[]{"139", "140", "141", "171", "172"});
    
    /** A collection of the 3D iTags */
    private static final List<String> Tags_3D = Arrays.asList(new String[]{"82", "83", "84", "85", "100", "101", "102"});
    
    /** Deciphers if the iTag refers to a audio only file.
     * @param iTag The iTag to check.
     * @return true if the iTag refers to a audio only file, false otherwise.*/
    public static boolean isAudio(int iTag){return Tags_Audio.contains(String.valueOf(iTag));}
    
    /** Deciphers if the iTag refers to a 3d file.
     * @param iTag The iTag to check.
     * @return true if the iTag refers to a 3d file, false otherwise.*/
    public static boolean is3D(int iTag){return Tags_3D.contains(String.valueOf(iTag));}
    
    
    /** Deciphers the type of iTags (Video or Audio).
     * @param iTag The iTag to check.
     * @return AO for audio only, VO for video only, VOX, or an empty string "".*/
    public static String getType(int iTag)
    {
		// The first group returns "" exactly like the default case, so from the type alone these
		// tags can't be told apart from unknown ones.
		switch (iTag)
		{
        case 18:
        case 22:
        case 17:
        case 34:
        case  5:
        case 82:
        case  6:
        case 36:
        case 43:
        case 46:
        case 35:
        case 45:
        case 13:
        case 38:
        case 37:
        case 44:
        case 83:
        case 100:
        case 101:
        case 102:
        case 84:
        case 85:
        return "";
        
        case 139:
        case 140:
        case 141:
        case 171:
        case 172:
        case 120:
        return "AO";
        
        case 160:
        case 133:
        case 134:
        case 135:
        case 136:
        case 137:
        case 138:
        case 264:
        case 298:
        case 266:
        return "VO";
        
        case 302:
        case 247:
        case 248:
        case 278:
        case 242:
        case 243:
        case 244:
        case 245:
        case 246:
        case 271:
        case 272:
        case 313:
        return "VOX";
        default:
        return "";
        }  
	}
    
    /** Deciphers the quality of the iTag.
     * @param iTag The iTag to check.
     * @return The quality of the iTag, -1 if the quality cannot be determined.*/
    public static int getQuality(int iTag)
    {
		// Audio-only tags return 48, 128 or 256, a different scale from the video values of 144 to
		// 2160, so compare results only between tags of the same type. Unknown tags give -1.
		switch (iTag)
		{
		case 85:
		case 46:
		case 38:
		case 37:
		case 248:
		case 137:
		return 1080;
		
		case 84:
		case 45:
		case 22:
		case 302:
		case 298:
		case 247:
		case 136:
		case 102:
		return 720;
		
		case 83:
		case 44:
		case 35:
		case 246:
		case 245:
		case 244:
		case 135:
		case 101:
		return 480;
		
		case 82:
		case 34:
		case 18:
		case 100:
		case 43:
		case 243:
		case 134:
		return 360;
		
		case 36:
		case 5:
		case 242:
		case 133:
		return 240;
		
		case 17:
		case 278:
		case 160:
		return 144;
		
		case 139:
		case 171:
		return 48;
		
		case 140:
		return 128;
		
		case 172:
		case 141:
		return 256;
		
		case 264:
		case 271:
		return 1440;
		
		case 266:
		case 272:
		case 313:
		case 138:
		return 2160;
		
		default:
		return -1;
		}  
	}
    
   /** Deciphers the extension of the iTag.
    * @param iTag The iTag to check.
    * @return The extension of the iTag, "??" if the extension cannot be determined.*/
    public static String getEXT(int iTag)
    {
        // Names are upper case with no dot; for example, 140 gives "MP4" and 171 gives "WEBM".
        // Unknown tags give "??".
        switch (iTag)
        {
            case 18:
            case 22:
            case 37:
            case 38:
            case 82:
            case 83:
            case 84:
            case 85:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 160:
            case 264:
            case 266:
            case 298:
            return "MP4";

            case 5:
            case 34:
            case 35:
            return "FLV";

            case 17:
            case 36:
            return "3GP";

            case 43:
            case 44:
            case 45:
            case 46:
            case 100:
            case 101:
            case 102:
            case 171:
            case 172:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 271:
            case 272:
            case 278:
            case 302:
            case 313:
            return "WEBM";

            default:
            return "??";
        }
    }
}
