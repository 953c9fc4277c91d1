package com.weldatra.advodroid.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlUtilTest {

    @Test
    public void decodingKeepsStrayPercentSignsAndLiteralPluses() {
        // A % not followed by two hex digits stays as is, and + stays a plus rather than becoming
        // a space.
        assertEquals("a b/50%+c", UrlUtil.decodeUrl("a%20b%2F50%+c"));
    }

    @Test
    public void encodingABlankUrlGivesTheEmptyString() {
        // The space becomes +, as in form encoding.
        assertEquals("https%3A%2F%2Fexample.org%2F%3Fq%3Da+b", UrlUtil.encodeURLString("https://example.org/?q=a b", "tag"));
        // Blank or null input gives the empty string.
        assertEquals("", UrlUtil.encodeURLString("  ", "tag"));
        assertEquals("", UrlUtil.encodeURLString(null, "tag"));
    }
}
