/*
 * Holds app-wide lists as a Kotlin object, exposed to Java as static fields through @JvmField.
 * Most of the data comes in index-paired lists: the entry at index i of one list matches index i
 * of its partner, so an insert or removal in one list must be made in the other at the same place.
 * Only the word list is mutable; its three names point at one ArrayList, so filling or clearing it
 * under any name changes all three.
 */
package app.keyboard.layout

/**
 * Data the app holds: the fancy text styles and text art seeded into the database on first run,
 * the dictionary read from assets, and the word pairs the suggestion strip uses.
 */
object AdCache {
    /** Filled from assets/dictionary/english.txt, one word per line. */
    @JvmField
    val dictionaryWords = ArrayList<String>()

    /** The same word list under the names the keyboard's word loader and suggestions use. */
    @JvmField
    val allWords = dictionaryWords

    /**
     * A third name for the same ArrayList, not a copy; it starts empty.
     */
    @JvmField
    val loadedItems = dictionaryWords

    /** Text style names; the alphabet at the same index holds a..z then A..Z, comma separated. */
    @JvmField
    val textStyleTitles = listOf(
        "Bold",
        "Italic",
        "Bold Italic",
        "Script",
        "Bold Script",
        "Fraktur",
        "Double Struck",
        "Sans Bold",
        "Sans Italic",
        "Monospace",
        "Circled",
        "Fullwidth",
        "Small Caps",
        "Squared",
        "Black Circled",
        "Parenthesized"
    )

    /**
     * Sixteen strings, one per title in textStyleTitles. Each splits on commas into 52 symbols:
     * positions 0-25 for a..z and 26-51 for A..Z, so a small letter c sits at c - 'a' and a
     * capital at 26 + (c - 'A'); for example, 'C' is position 28. In Squared and Black Circled the
     * capitals reuse the small letters' symbols, and Small Caps uses plain A..Z for its capitals.
     * Many symbols need two UTF-16 chars, so taking them by char index would cut them in half; the
     * commas mark where each symbol ends.
     */
    @JvmField
    val textStyleAlphabets = listOf(
        "𝐚,𝐛,𝐜,𝐝,𝐞,𝐟,𝐠,𝐡,𝐢,𝐣,𝐤,𝐥,𝐦,𝐧,𝐨,𝐩,𝐪,𝐫,𝐬,𝐭,𝐮,𝐯,𝐰,𝐱,𝐲,𝐳,𝐀,𝐁,𝐂,𝐃,𝐄,𝐅,𝐆,𝐇,𝐈,𝐉,𝐊,𝐋,𝐌,𝐍,𝐎,𝐏,𝐐,𝐑,𝐒,𝐓,𝐔,𝐕,𝐖,𝐗,𝐘,𝐙",
        "𝑎,𝑏,𝑐,𝑑,𝑒,𝑓,𝑔,ℎ,𝑖,𝑗,𝑘,𝑙,𝑚,𝑛,𝑜,𝑝,𝑞,𝑟,𝑠,𝑡,𝑢,𝑣,𝑤,𝑥,𝑦,𝑧,𝐴,𝐵,𝐶,𝐷,𝐸,𝐹,𝐺,𝐻,𝐼,𝐽,𝐾,𝐿,𝑀,𝑁,𝑂,𝑃,𝑄,𝑅,𝑆,𝑇,𝑈,𝑉,𝑊,𝑋,𝑌,𝑍",
        "𝒂,𝒃,𝒄,𝒅,𝒆,𝒇,𝒈,𝒉,𝒊,𝒋,𝒌,𝒍,𝒎,𝒏,𝒐,𝒑,𝒒,𝒓,𝒔,𝒕,𝒖,𝒗,𝒘,𝒙,𝒚,𝒛,𝑨,𝑩,𝑪,𝑫,𝑬,𝑭,𝑮,𝑯,𝑰,𝑱,𝑲,𝑳,𝑴,𝑵,𝑶,𝑷,𝑸,𝑹,𝑺,𝑻,𝑼,𝑽,𝑾,𝑿,𝒀,𝒁",
        "𝒶,𝒷,𝒸,𝒹,ℯ,𝒻,ℊ,𝒽,𝒾,𝒿,𝓀,𝓁,𝓂,𝓃,ℴ,𝓅,𝓆,𝓇,𝓈,𝓉,𝓊,𝓋,𝓌,𝓍,𝓎,𝓏,𝒜,ℬ,𝒞,𝒟,ℰ,ℱ,𝒢,ℋ,ℐ,𝒥,𝒦,ℒ,ℳ,𝒩,𝒪,𝒫,𝒬,ℛ,𝒮,𝒯,𝒰,𝒱,𝒲,𝒳,𝒴,𝒵",
        "𝓪,𝓫,𝓬,𝓭,𝓮,𝓯,𝓰,𝓱,𝓲,𝓳,𝓴,𝓵,𝓶,𝓷,𝓸,𝓹,𝓺,𝓻,𝓼,𝓽,𝓾,𝓿,𝔀,𝔁,𝔂,𝔃,𝓐,𝓑,𝓒,𝓓,𝓔,𝓕,𝓖,𝓗,𝓘,𝓙,𝓚,𝓛,𝓜,𝓝,𝓞,𝓟,𝓠,𝓡,𝓢,𝓣,𝓤,𝓥,𝓦,𝓧,𝓨,𝓩",
        "𝔞,𝔟,𝔠,𝔡,𝔢,𝔣,𝔤,𝔥,𝔦,𝔧,𝔨,𝔩,𝔪,𝔫,𝔬,𝔭,𝔮,𝔯,𝔰,𝔱,𝔲,𝔳,𝔴,𝔵,𝔶,𝔷,𝔄,𝔅,ℭ,𝔇,𝔈,𝔉,𝔊,ℌ,ℑ,𝔍,𝔎,𝔏,𝔐,𝔑,𝔒,𝔓,𝔔,ℜ,𝔖,𝔗,𝔘,𝔙,𝔚,𝔛,𝔜,ℨ",
        "𝕒,𝕓,𝕔,𝕕,𝕖,𝕗,𝕘,𝕙,𝕚,𝕛,𝕜,𝕝,𝕞,𝕟,𝕠,𝕡,𝕢,𝕣,𝕤,𝕥,𝕦,𝕧,𝕨,𝕩,𝕪,𝕫,𝔸,𝔹,ℂ,𝔻,𝔼,𝔽,𝔾,ℍ,𝕀,𝕁,𝕂,𝕃,𝕄,ℕ,𝕆,ℙ,ℚ,ℝ,𝕊,𝕋,𝕌,𝕍,𝕎,𝕏,𝕐,ℤ",
        "𝗮,𝗯,𝗰,𝗱,𝗲,𝗳,𝗴,𝗵,𝗶,𝗷,𝗸,𝗹,𝗺,𝗻,𝗼,𝗽,𝗾,𝗿,𝘀,𝘁,𝘂,𝘃,𝘄,𝘅,𝘆,𝘇,𝗔,𝗕,𝗖,𝗗,𝗘,𝗙,𝗚,𝗛,𝗜,𝗝,𝗞,𝗟,𝗠,𝗡,𝗢,𝗣,𝗤,𝗥,𝗦,𝗧,𝗨,𝗩,𝗪,𝗫,𝗬,𝗭",
        "𝘢,𝘣,𝘤,𝘥,𝘦,𝘧,𝘨,𝘩,𝘪,𝘫,𝘬,𝘭,𝘮,𝘯,𝘰,𝘱,𝘲,𝘳,𝘴,𝘵,𝘶,𝘷,𝘸,𝘹,𝘺,𝘻,𝘈,𝘉,𝘊,𝘋,𝘌,𝘍,𝘎,𝘏,𝘐,𝘑,𝘒,𝘓,𝘔,𝘕,𝘖,𝘗,𝘘,𝘙,𝘚,𝘛,𝘜,𝘝,𝘞,𝘟,𝘠,𝘡",
        "𝚊,𝚋,𝚌,𝚍,𝚎,𝚏,𝚐,𝚑,𝚒,𝚓,𝚔,𝚕,𝚖,𝚗,𝚘,𝚙,𝚚,𝚛,𝚜,𝚝,𝚞,𝚟,𝚠,𝚡,𝚢,𝚣,𝙰,𝙱,𝙲,𝙳,𝙴,𝙵,𝙶,𝙷,𝙸,𝙹,𝙺,𝙻,𝙼,𝙽,𝙾,𝙿,𝚀,𝚁,𝚂,𝚃,𝚄,𝚅,𝚆,𝚇,𝚈,𝚉",
        "ⓐ,ⓑ,ⓒ,ⓓ,ⓔ,ⓕ,ⓖ,ⓗ,ⓘ,ⓙ,ⓚ,ⓛ,ⓜ,ⓝ,ⓞ,ⓟ,ⓠ,ⓡ,ⓢ,ⓣ,ⓤ,ⓥ,ⓦ,ⓧ,ⓨ,ⓩ,Ⓐ,Ⓑ,Ⓒ,Ⓓ,Ⓔ,Ⓕ,Ⓖ,Ⓗ,Ⓘ,Ⓙ,Ⓚ,Ⓛ,Ⓜ,Ⓝ,Ⓞ,Ⓟ,Ⓠ,Ⓡ,Ⓢ,Ⓣ,Ⓤ,Ⓥ,Ⓦ,Ⓧ,Ⓨ,Ⓩ",
        "ａ,ｂ,ｃ,ｄ,ｅ,ｆ,ｇ,ｈ,ｉ,ｊ,ｋ,ｌ,ｍ,ｎ,ｏ,ｐ,ｑ,ｒ,ｓ,ｔ,ｕ,ｖ,ｗ,ｘ,ｙ,ｚ,Ａ,Ｂ,Ｃ,Ｄ,Ｅ,Ｆ,Ｇ,Ｈ,Ｉ,Ｊ,Ｋ,Ｌ,Ｍ,Ｎ,Ｏ,Ｐ,Ｑ,Ｒ,Ｓ,Ｔ,Ｕ,Ｖ,Ｗ,Ｘ,Ｙ,Ｚ",
        "ᴀ,ʙ,ᴄ,ᴅ,ᴇ,ꜰ,ɢ,ʜ,ɪ,ᴊ,ᴋ,ʟ,ᴍ,ɴ,ᴏ,ᴘ,ǫ,ʀ,ꜱ,ᴛ,ᴜ,ᴠ,ᴡ,x,ʏ,ᴢ,A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z",
        "🄰,🄱,🄲,🄳,🄴,🄵,🄶,🄷,🄸,🄹,🄺,🄻,🄼,🄽,🄾,🄿,🅀,🅁,🅂,🅃,🅄,🅅,🅆,🅇,🅈,🅉,🄰,🄱,🄲,🄳,🄴,🄵,🄶,🄷,🄸,🄹,🄺,🄻,🄼,🄽,🄾,🄿,🅀,🅁,🅂,🅃,🅄,🅅,🅆,🅇,🅈,🅉",
        "🅐,🅑,🅒,🅓,🅔,🅕,🅖,🅗,🅘,🅙,🅚,🅛,🅜,🅝,🅞,🅟,🅠,🅡,🅢,🅣,🅤,🅥,🅦,🅧,🅨,🅩,🅐,🅑,🅒,🅓,🅔,🅕,🅖,🅗,🅘,🅙,🅚,🅛,🅜,🅝,🅞,🅟,🅠,🅡,🅢,🅣,🅤,🅥,🅦,🅧,🅨,🅩",
        "⒜,⒝,⒞,⒟,⒠,⒡,⒢,⒣,⒤,⒥,⒦,⒧,⒨,⒩,⒪,⒫,⒬,⒭,⒮,⒯,⒰,⒱,⒲,⒳,⒴,⒵,🄐,🄑,🄒,🄓,🄔,🄕,🄖,🄗,🄘,🄙,🄚,🄛,🄜,🄝,🄞,🄟,🄠,🄡,🄢,🄣,🄤,🄥,🄦,🄧,🄨,🄩"
    )

    /** Text art categories; the item list at the same index belongs to that category. */
    @JvmField
    val talleTorCategoryList = listOf(
        "Happy",
        "Love",
        "Sad",
        "Angry",
        "Animals",
        "Greetings",
        "Cool"
    )

    /**
     * Seven lists, one per category name in the same order: Happy has 8 items, Love 8, Sad 6,
     * Angry 6, Animals 7, Greetings 5 and Cool 6. Some entries contain \n and are multi-line art,
     * and a doubled backslash in the source stands for a single backslash, as in the shrug.
     */
    @JvmField
    val talleTorItemList = listOf(
        listOf(
            "(◕‿◕)",
            "(＾▽＾)",
            "ヽ(•‿•)ノ",
            "(✿◠‿◠)",
            "\\(^o^)/",
            "(ﾉ◕ヮ◕)ﾉ*:･ﾟ✧",
            "(≧◡≦)",
            "ʘ‿ʘ"
        ),
        listOf(
            "(♥‿♥)",
            "(˘³˘)♥",
            "♥(ˆ⌣ˆԅ)",
            "(づ￣ ³￣)づ",
            "(♡°▽°♡)",
            "❤‿❤",
            "(✿ ♥‿♥)",
            " ♥♥   ♥♥\n♥♥♥♥ ♥♥♥♥\n ♥♥♥♥♥♥♥\n   ♥♥♥\n    ♥"
        ),
        listOf(
            "(╥﹏╥)",
            "(ಥ﹏ಥ)",
            "(︶︹︺)",
            "(´；ω；`)",
            "(T_T)",
            "(っ˘̩╭╮˘̩)っ"
        ),
        listOf(
            "(╬ಠ益ಠ)",
            "ლ(ಠ益ಠლ)",
            "(ノಠ益ಠ)ノ彡┻━┻",
            "(¬_¬)",
            "ಠ_ಠ",
            "(＃｀Д´)"
        ),
        listOf(
            "ʕ•ᴥ•ʔ",
            "(=^･ω･^=)",
            "(•ㅅ•)",
            "^•ﻌ•^",
            "<コ:彡",
            "><(((°>",
            " /\\_/\\\n( o.o )\n > ^ <"
        ),
        listOf(
            "(^_^)/",
            "(*・ω・)ﾉ",
            "ヾ(＾-＾)ノ",
            "(￣▽￣)ノ",
            "( ´ ▽ ` )ﾉ"
        ),
        listOf(
            "¯\\_(ツ)_/¯",
            "(¬‿¬)",
            "( ͡° ͜ʖ ͡°)",
            "(⌐■_■)",
            "┬─┬ノ( º _ ºノ)",
            "(☞ﾟヮﾟ)☞"
        )
    )

    /** Words as the prediction file spells them; the variant at the same index is what is typed. */
    @JvmField
    val words = listOf(
        "im",
        "dont",
        "cant",
        "wont",
        "didnt",
        "doesnt",
        "isnt",
        "arent",
        "wasnt",
        "werent",
        "havent",
        "hasnt",
        "hadnt",
        "couldnt",
        "shouldnt",
        "wouldnt",
        "mustnt",
        "ive",
        "youre",
        "youve",
        "youll",
        "theyre",
        "theyve",
        "thats",
        "whats",
        "theres",
        "lets",
        "wheres",
        "whos",
        "hows",
        "aint",
        "i"
    )

    /**
     * Index-paired with words, 32 entries each: words[1] "dont" is typed as "don't", and the last,
     * "i", as "I". Keep both lists the same length and order, since a shift in either pairs every
     * later word with the wrong spelling.
     */
    @JvmField
    val wordVariants = listOf(
        "I'm",
        "don't",
        "can't",
        "won't",
        "didn't",
        "doesn't",
        "isn't",
        "aren't",
        "wasn't",
        "weren't",
        "haven't",
        "hasn't",
        "hadn't",
        "couldn't",
        "shouldn't",
        "wouldn't",
        "mustn't",
        "I've",
        "you're",
        "you've",
        "you'll",
        "they're",
        "they've",
        "that's",
        "what's",
        "there's",
        "let's",
        "where's",
        "who's",
        "how's",
        "ain't",
        "I"
    )

    /** Dictionary words whose written form (same index in secondaryWords) is offered next to them. */
    @JvmField
    val priorityWords = listOf(
        "i",
        "im",
        "ive",
        "ill",
        "id",
        "monday",
        "tuesday",
        "wednesday",
        "thursday",
        "friday",
        "saturday",
        "sunday",
        "january",
        "february",
        "march",
        "april",
        "june",
        "july",
        "august",
        "september",
        "october",
        "november",
        "december",
        "english"
    )

    /**
     * Index-paired with priorityWords, 24 entries each: priorityWords[5] "monday" gives "Monday".
     * The keys "i", "im" and "ive" also appear in words, where they map to the same written forms.
     */
    @JvmField
    val secondaryWords = listOf(
        "I",
        "I'm",
        "I've",
        "I'll",
        "I'd",
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday",
        "Sunday",
        "January",
        "February",
        "March",
        "April",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December",
        "English"
    )
}
