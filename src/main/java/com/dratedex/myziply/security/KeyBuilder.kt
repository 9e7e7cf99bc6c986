/*
 * Builds a string one character at a time as an immutable value. Each append creates a new
 * `KeyBuilder` holding the old text plus one character and leaves the receiver unchanged. Calls
 * are chained and end with `getKey`. For example,
 * `KeyBuilder().appendLowerA().appendOne().getKey()` gives "a1".
 */
package com.dratedex.myziply.security

/**
 * Because no method changes `key`, a builder holding a common prefix can be kept and extended
 * along several separate chains without the chains affecting each other.
 */
class KeyBuilder (
	private val key : String = ""
) {
	
	/**
	 * Returns the text built so far. On a fresh builder made with no argument, this is the empty
	 * default.
	 */
	fun getKey() : String {
		return this.key
	}
	
	/**
	 * Each fixed-letter method works the same way as this one. It makes a new String by
	 * concatenation and wraps it in a new builder. Each step therefore copies the whole text so
	 * far, and building n characters copies about n²/2 characters in total. That cost is small for
	 * short keys but grows quickly for long ones.
	 */
	fun appendLowerA () : KeyBuilder {
		return KeyBuilder(key + "a")
	}
	
	fun appendUpperA () : KeyBuilder {
		return KeyBuilder(key + "A")
	}
	
	fun appendLowerB () : KeyBuilder {
		return KeyBuilder(key + "b")
	}
	
	fun appendLowerC () : KeyBuilder {
		return KeyBuilder(key + "c")
	}
	
	fun appendUpperC () : KeyBuilder {
		return KeyBuilder(key + "C")
	}
	
	fun appendLowerD () : KeyBuilder {
		return KeyBuilder(key + "d")
	}
	
	fun appendLowerE () : KeyBuilder {
		return KeyBuilder(key + "e")
	}
	
	fun appendUpperE () : KeyBuilder {
		return KeyBuilder(key + "E")
	}
	
	fun appendLowerF () : KeyBuilder {
		return KeyBuilder(key + "f")
	}
	
	fun appendUpperF () : KeyBuilder {
		return KeyBuilder(key + "F")
	}
	
	fun appendLowerG () : KeyBuilder {
		return KeyBuilder(key + "g")
	}
	
	fun appendUpperG () : KeyBuilder {
		return KeyBuilder(key + "G")
	}
	
	fun appendLowerH () : KeyBuilder {
		return KeyBuilder(key + "h")
	}
	
	fun appendUpperH () : KeyBuilder {
		return KeyBuilder(key + "H")
	}
	
	fun appendLowerI () : KeyBuilder {
		return KeyBuilder(key + "i")
	}
	
	fun appendUpperI () : KeyBuilder {
		return KeyBuilder(key + "I")
	}
	
	fun appendLowerJ () : KeyBuilder {
		return KeyBuilder(key + "j")
	}
	
	fun appendUpperJ () : KeyBuilder {
		return KeyBuilder(key + "J")
	}
	
	fun appendLowerK () : KeyBuilder {
		return KeyBuilder(key + "k")
	}
	
	fun appendUpperK () : KeyBuilder {
		return KeyBuilder(key + "K")
	}
	
	fun appendLowerL () : KeyBuilder {
		return KeyBuilder(key + "l")
	}
	
	fun appendLowerM () : KeyBuilder {
		return KeyBuilder(key + "m")
	}
	
	fun appendUpperM () : KeyBuilder {
		return KeyBuilder(key + "M")
	}
	
	fun appendLowerN () : KeyBuilder {
		return KeyBuilder(key + "n")
	}
	
	fun appendUpperN () : KeyBuilder {
		return KeyBuilder(key + "N")
	}
	
	fun appendLowerO () : KeyBuilder {
		return KeyBuilder(key + "o")
	}
	
	fun appendUpperO () : KeyBuilder {
		return KeyBuilder(key + "O")
	}
	
	fun appendLowerP () : KeyBuilder {
		return KeyBuilder(key + "p")
	}
	
	fun appendUpperP () : KeyBuilder {
		return KeyBuilder(key + "P")
	}
	
	fun appendLowerQ () : KeyBuilder {
		return KeyBuilder(key + "q")
	}
	
	fun appendUpperQ () : KeyBuilder {
		return KeyBuilder(key + "Q")
	}
	
	fun appendLowerR () : KeyBuilder {
		return KeyBuilder(key + "r")
	}
	
	fun appendLowerS () : KeyBuilder {
		return KeyBuilder(key + "s")
	}
	
	fun appendUpperS () : KeyBuilder {
		return KeyBuilder(key + "S")
	}
	
	fun appendLowerT () : KeyBuilder {
		return KeyBuilder(key + "t")
	}
	
	fun appendUpperT () : KeyBuilder {
		return KeyBuilder(key + "T")
	}
	
	fun appendLowerU () : KeyBuilder {
		return KeyBuilder(key + "u")
	}
	
	fun appendUpperU () : KeyBuilder {
		return KeyBuilder(key + "U")
	}
	
	fun appendLowerV () : KeyBuilder {
		return KeyBuilder(key + "v")
	}
	
	fun appendUpperV () : KeyBuilder {
		return KeyBuilder(key + "V")
	}
	
	fun appendLowerW () : KeyBuilder {
		return KeyBuilder(key + "w")
	}
	
	fun appendUpperW () : KeyBuilder {
		return KeyBuilder(key + "W")
	}
	
	fun appendLowerX () : KeyBuilder {
		return KeyBuilder(key + "x")
	}
	
	fun appendUpperX () : KeyBuilder {
		return KeyBuilder(key + "X")
	}
	
	fun appendLowerY () : KeyBuilder {
		return KeyBuilder(key + "y")
	}
	
	fun appendUpperY () : KeyBuilder {
		return KeyBuilder(key + "Y")
	}
	
	fun appendLowerZ () : KeyBuilder {
		return KeyBuilder(key + "z")
	}
	
	fun appendUpperZ () : KeyBuilder {
		return KeyBuilder(key + "Z")
	}
	
	/**
	 * The digit methods follow the same pattern, each appending the single character named in its
	 * method name.
	 */
	fun appendZero () : KeyBuilder {
		return KeyBuilder(key + "0")
	}
	
	fun appendOne () : KeyBuilder {
		return KeyBuilder(key + "1")
	}
	
	fun appendTwo () : KeyBuilder {
		return KeyBuilder(key + "2")
	}
	
	fun appendThree () : KeyBuilder {
		return KeyBuilder(key + "3")
	}
	
	fun appendFive () : KeyBuilder {
		return KeyBuilder(key + "5")
	}
	
	fun appendSix () : KeyBuilder {
		return KeyBuilder(key + "6")
	}
	
	fun appendSeven () : KeyBuilder {
		return KeyBuilder(key + "7")
	}
	
	fun appendEight () : KeyBuilder {
		return KeyBuilder(key + "8")
	}
	
	fun appendNine () : KeyBuilder {
		return KeyBuilder(key + "9")
	}
	
	/**
	 * Appends any character. Use this where no named method exists for that character. `key +
	 * char` converts the Char to its one-character string form before concatenating.
	 */
	fun appendChar ( char: Char ) : KeyBuilder {
		return KeyBuilder(key + char)
	}
	
}
