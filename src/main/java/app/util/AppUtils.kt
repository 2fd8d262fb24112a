/*
 * Holds stateless helpers grouped by concern: summaries of exceptions for logging, Opus codec
 * setup from the identification header and TOC byte, ASCII-only case handling, argument checks, a
 * bridge from an executor to a coroutine dispatcher, and hex digests. loadLocalizedStrings ties
 * several of them together. It hashes the package name with digestToHex to form the key for
 * ConfigReader.read, then XORs the text it reads with the package name, parses the result as JSON
 * and keeps the entries that apply to one language.
 */
package app.util

import O8.j_2
import android.content.Context
import android.util.Log
import app.ads2.UpdateInstaller
import app.prefs.PrefKeyBuilder
import app.support.AdInitializer
import app.update.UpdateUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import model.NameHolder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import org.json.JSONObject

object AppUtils {
    /**
     * Returns three entries: the simple class name, toString, and the cause followed by the stack
     * trace, joined with PrefKeyBuilder.build separators. An UpdateInstaller instead yields three
     * nulls, and its details are not logged.
     */
    @JvmStatic
    fun describeThrowable(e:Throwable): List<Any?> {
        return if(e is UpdateInstaller){
            Log.e(PrefKeyBuilder.build("", ""), "")
            listOf(null,null, null)
        } else{
            Log.e(PrefKeyBuilder.build("", ""),"${e.javaClass.simpleName} $e")
            listOf(e.javaClass.simpleName, e.toString(), PrefKeyBuilder.build("", "") + e.cause + PrefKeyBuilder.build("", "") + Log.getStackTraceString(e))
        }
    }

    /**
     * Bytes 10 and 11 of the Opus identification header hold the pre-skip sample count in
     * little-endian order. The list holds the header, then pre-skip in nanoseconds, then seek
     * pre-roll in nanoseconds, each Long in native byte order; this matches the csd-0, csd-1 and
     * csd-2 layout MediaCodec uses for Opus. A header shorter than 12 bytes throws.
     */
    @JvmStatic
    fun buildOpusHeaders(header:ByteArray):ArrayList<ByteArray>{
        val uShort = (header[11].toInt() and 255 shl 8 or (header[10].toInt() and 255)).toLong()
        // Opus counts samples at 48 kHz, so a pre-skip of 312 gives 312 * 1,000,000,000 / 48,000 =
        // 6,500,000 ns. The Long type keeps the product from overflowing.
        val startupSamples = uShort * 1000000000 / 48_000
        val outList = ArrayList<ByteArray>(3)

        // Head
        outList.add(header)

        // Start Up Sample
        val buf1 = ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(startupSamples)
            .array()
        outList.add(buf1)
        // Seek Previous Roll Sample
        val buf2 = ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(80_000_000)
            .array()
        // 80,000,000 ns is an 80 ms seek pre-roll.
        outList.add(buf2)

        return outList
    }

/**
 * Returns a packet's duration in microseconds from the TOC byte. The low two bits give the frame
 * count, the top five bits (config) give the frame length, and byte1 is read only for code 3.
 * Masking with 255 keeps negative bytes in the 0..255 range.
 */
@JvmStatic
fun opusPacketDuration(toc: Byte, byte1: Byte): Long {
    val tocValue = toc.toInt().and(255)
    var frameCount =0;
    // Code 0 means one frame, codes 1 and 2 mean two frames, and code 3 takes the count from the
    // low six bits of byte1, so 0 to 63 frames.
    if( tocValue and 3  !=0){
        run frameCode@{
            val frameCode = toc.toInt() and 3
            if (frameCode == 1 || frameCode == 2) {
                frameCount=2
            }
            else{
                frameCount=byte1.toInt()and 63
            }
        }
    }else{
        frameCount=1
    }

    // Config 16..31 gives 2,500 << (config & 3), which is 2.5 to 20 ms. Config 12..15 gives 10 or
    // 20 ms. Below 12, config & 3 == 3 gives 60 ms and otherwise 10,000 << (config & 3). For TOC
    // 0x78, config is 15 and the code is 0, so the result is one frame of 20,000 µs.
    return frameCount * (if (tocValue shr 3 >= 16) 2_500 shl (tocValue shr 3 and 3) else if (tocValue shr 3 >= 12) 10_000 shl(tocValue shr 3 and 1) else if (tocValue shr 3 and 3 == 3) 60_000 else 10_000 shl(tocValue shr 3 and 3)).toLong()
}


    /**
     * Zero passes; a negative value throws IllegalArgumentException with the value appended to
     * message.
     */
    @JvmStatic
    fun checkNonNegative(value:Long, message:String){
        if(value<0){
            throw IllegalArgumentException(message + "" + value + "")
        }
    }

    /**
     * The lower bound is checked first: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. If
     * lowerBound exceeds upperBound, values below lowerBound give lowerBound and all other values
     * give upperBound.
     */
    @JvmStatic
    fun clamp(value:Int, lowerBound:Int,upperBound:Int):Int{
        if(value>=lowerBound){
            return if(value<=upperBound)
                value
            else
                upperBound
        }else{
            return lowerBound
        }
    }

    /**
     * Ignores case for ASCII letters only. The same reference returns true at once, and strings of
     * different lengths return false.
     */
    @JvmStatic
    fun equalsIgnoreCase(a:String, b:String):Boolean{
        val length  = a.length
        if(a===b){
            return true
        }
        if(length !=b.length){
            return false
        }else{
            var i = 0
            while(i<length){
                val aChar = a.get(i)
                val bChar = b.get(i)
                if(aChar !=bChar){
                    // OR 32 maps both 'A' (65) and 'a' (97) to 97, which is index 0. The 0..25
                    // check keeps non-letters such as '@' and '`' from matching, and non-ASCII
                    // characters match only when identical.
                    val aLower = aChar.code or 32
                    val bLower = bChar.code or 32
                    val aIndex = aLower-97
                    val bIndex = bLower-97

                    if(aIndex in 0 until 26 && aIndex==bIndex){
                        i++
                        continue;
                    }
                    return false
                }else{
                    i++
                }
            }
            return true;
        }
    }

    /**
     * Returns s itself when it contains no 'A'..'Z'. Otherwise it copies s and applies XOR 32 to
     * each uppercase letter from the first one on, so 'A' (65) becomes 'a' (97); other characters,
     * non-ASCII included, stay unchanged.
     */
    @JvmStatic
    fun toLowerAscii(s:String):String{
        val length = s.length
        var i = 0
        while(i<length) {
            if (s.get(i) !in 'A'..'Z') {
                i++
                continue
            }else{
                val copy = s.toCharArray()
                var i1 = i
                while(i1<length){
                    if(copy[i1] in 'A'..'Z'){
                        copy[i1]=(copy[i1].code xor 32).toChar()
                    }
                    i1++
                }
                return String(copy)
            }
        }
        return s;
    }

    /**
     * Mirrors toLowerAscii: it returns s itself when there is no 'a'..'z', and otherwise XOR 32
     * turns each lowercase ASCII letter uppercase.
     */
    @JvmStatic
    fun toUpperAscii(s:String):String{
        val length = s.length
        var i = 0
        while(i<length) {
            if (s.get(i) !in 'a'..'z') {
                i++
                continue
            }else{
                val copy = s.toCharArray()
                var i1 = i
                while(i1<length){
                    if(copy[i1] in 'a'..'z'){
                        copy[i1]=(copy[i1].code xor 32).toChar()
                    }
                    i1++
                }
                return String(copy)
            }
        }
        return s;
    }

    /**
     * Coroutines dispatched on the result run as tasks submitted to the given executor.
     */
    @JvmStatic
    fun wrapExecutor(executor:Executor):CoroutineDispatcher{
        return executor.asCoroutineDispatcher()
    }

    @JvmField
    var instance: AppUtils? = null

    /**
     * Hashes the UTF-8 bytes of text with MessageDigest and returns lowercase hex, two characters
     * per byte; if the algorithm is unavailable, the result stays an empty string.
     */
    @JvmStatic
    fun digestToHex(text:String):String{
        var result = ""

        try{
            val instance = MessageDigest.getInstance("")
            val buffer  = text.toByteArray()
            val length = text.toByteArray().size
            instance.update(buffer,0,length)
            val digest = instance.digest()
            if(digest !=null){
                val arrayOfChar = "0123456789abcdef"
                val sb = StringBuffer(digest.size * 2)
                var i = 0
                while(i<digest.size){
                    val b = digest[i]
                    // Masking with 15 after the shift handles sign extension: for byte -1, -1 shr
                    // 4 is -1 and -1 and 15 is 15, so the byte becomes "ff".
                    sb.append(arrayOfChar.get(b.toInt() shr 4 and 15))
                    sb.append(arrayOfChar.get(b.toInt() and 15 ))
                    i++;
                }
                result = sb.toString()
            }
        }
        catch(e: NoSuchAlgorithmException){
            e.printStackTrace()
        }

        return result;
    }

    /**
     * Builds a key from the hex digest of the package name and reads the stored text for it
     * through ConfigReader.read. It XORs that text with the package name, parses the result as
     * JSON and, if lang is a key, scans that language's array. Any exception is printed and the
     * entries collected so far are returned, so bad input yields an empty or partial map rather
     * than an error.
     */
    @JvmStatic
    fun loadLocalizedStrings(context:Context, lang:String):LinkedHashMap<NameHolder,String>{
        val result = LinkedHashMap<NameHolder, String>()
        val packageName = context.packageName

        try{
            val digest = digestToHex(packageName)
            var keyPart1 = if(digest.isEmpty()) {
                ""
            }else if(digest.length>8) {
                // A digest longer than eight characters is cut to its first eight, and an empty
                // digest gives an empty key part.
                digest.substring(0,8)
            }else {
                digest
            }

            // a shortened digest has to start with a letter
            if(digest.length>8 && !keyPart1[0].isLetter()){
                keyPart1 = "" + keyPart1
            }
            val decoded = ConfigReader.read(keyPart1, "")

            val keyBuilder = StringBuilder()
            // Character i is XORed with the package character at index i modulo the package
            // length; with a 20-character package name, character 25 uses package character 5.
            // Applying the same XOR twice restores the input.
            for(i in 0 .. decoded.length-1){
                val xor = decoded[i].code xor
                (packageName[i%packageName.length].code)
                keyBuilder.append(xor.toChar())
            }
            val decrypted = keyBuilder.toString()
            // Empty decoded text, or JSON with no entry for lang, returns the empty map without
            // further parsing.
            if(decrypted.length == 0){return result}
            val jsonObject = JSONObject(decrypted)
            if(!jsonObject.has(lang)){return result}

            val stringJSONArray = jsonObject.getJSONArray(lang)
            val length = stringJSONArray.length()
            for(i in 0 until length){
                val obj = stringJSONArray.getString(i)
                // Only entries that pass this containment test are examined. The first branch
                // whose prefix test and AdInitializer.isEnabled both pass decodes the entry with
                // UpdateUtils.decodeValue and stores it. A later entry with an equal key
                // overwrites the value while the LinkedHashMap keeps the key's original position.
                if(obj.contains(j_2.R("", "", ""))){
                    if(obj.startsWith("") && AdInitializer.isEnabled(context, lang, obj)){
                        val text2 = j_2.R(obj, "", "")
                        val text = UpdateUtils.decodeValue(text2)
                        result[NameHolder("")] = text
                    } else if(obj.startsWith("") && AdInitializer.isEnabled(context, lang, obj)){
                        val text2 = j_2.R(obj, "", "")
                        val text = UpdateUtils.decodeValue(text2)
                        result[NameHolder("")] = text
                    } else if(obj.startsWith("") && AdInitializer.isEnabled(context, lang, obj)){
                        val text2 = j_2.R(obj, "", "")
                        val text = UpdateUtils.decodeValue(text2)
                        result[NameHolder("")] = text
                    } else if(obj.startsWith("") && AdInitializer.isEnabled(context, lang, obj)){
                        val text2 = j_2.R(obj, "", "")
                        val text = UpdateUtils.decodeValue(text2)
                        result[NameHolder("")] = text
                    } else if(obj.startsWith("") && AdInitializer.isEnabled(context, lang, obj)){
                        val text2 = j_2.R(obj, "", "")
                        val text = UpdateUtils.decodeValue(text2)
                        result[NameHolder("")] = text
                    } else if(obj.startsWith("") && AdInitializer.isEnabled(context, lang, obj)){
                        val text2 = j_2.R(obj, "", "")
                        val text = UpdateUtils.decodeValue(text2)
                        result[NameHolder("")] = text
                    }
                }
            }
        }
        catch(e:Exception){
            e.printStackTrace();
        }
        return result;
    }
}
