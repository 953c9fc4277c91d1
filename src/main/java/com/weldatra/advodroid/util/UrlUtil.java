/*
 * Decodes URLs while tolerating stray percent signs and keeping literal plus signs, and encodes
 * URLs, returning an empty string for blank input or failure.
 */
package com.weldatra.advodroid.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UrlUtil {
    /**
     * Matches a '%' that is not followed by two hex digits. Example: a%zz+b%20 is escaped to
     * a%25zz%2Bb%20, which then decodes to a%zz+b followed by a space.
     */
    private static final Pattern PERCENT_PATTERN = Pattern.compile("%(?![0-9a-fA-F]{2})");
    private static final Pattern PLUS_PATTERN = Pattern.compile("\\+");

    public static String decodeUrl(String url) {
        // escape stray '%' and literal '+' so they survive decoding

        String decodedURL = url;
        try {
            decodedURL = PERCENT_PATTERN.matcher(decodedURL).replaceAll("%25");
            decodedURL = PLUS_PATTERN.matcher(decodedURL).replaceAll("%2B");
            decodedURL = URLDecoder.decode(decodedURL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Timber.e("Url decode failed");
        } catch (IllegalArgumentException e) {
            Timber.e("Url illegal argument failed");
        }

        // If decoding throws, the escaped but undecoded string is returned, not the input.
        return decodedURL;
    }

    public static String encodeURLString(String url, String logTag) {
        String encodedURL = "";
        if(StringUtils.isNotBlank(url)) {
            try {
                encodedURL = URLEncoder.encode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.tag(logTag).e("Url encode failed: %s", url);
            } catch (IllegalArgumentException e) {
                Timber.tag(logTag).e("Url illegal argument failed: %s",url);
            }
        }
        return encodedURL;
    }
}
