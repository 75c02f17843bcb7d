/*
 * Gives callers one class through which to read the int values held in the same-named fields of
 * R.string. Each public static final int is assigned exactly once, when the class is initialized,
 * by reading the R.string field with the identical name. No initializer reads another field of
 * this class, so declaration order never changes any value. The first five fields stand alone.
 * After the section marker, the fields mostly come as per-country triples ending in _code, _name
 * and _number, with a few other country_-prefixed entries placed among them by field name. There
 * are no methods, so callers need not follow any call order.
 */
package country.picker;

/**
 * Declared final, so nothing can extend it. No constructor is written, so Java supplies a public
 * no-argument one. Every member is static, though, so callers read fields through the class name,
 * and an instance would carry no state of its own.
 */
public final class CountryResources {

    /**
     * Opens the group of five fields without the country_ prefix. Each keeps exactly the name of
     * the R.string field it reads, so CountryResources.no_result_found and
     * R.string.no_result_found hold the same int once this class has been initialized.
     */
    public static final int no_result_found = R.string.no_result_found;

    /**
     * A static final field is assigned exactly once, so every read of search_hint returns the int
     * captured when the class was initialized. If R.string.search_hint is itself a constant
     * variable, this field also becomes a constant expression and can appear in a switch case
     * label. Otherwise it cannot.
     */
    public static final int search_hint = R.string.search_hint;

    /**
     * Renaming this field breaks every caller that uses the old name. Renaming only the R.string
     * source stops compilation at this initializer instead. Keeping both names identical, as every
     * field here does, lets a caller switch between the two references without any other edit.
     */
    public static final int select_country = R.string.select_country;

    /**
     * phone_code sits in the unprefixed group, while country_code_and_phone_code sits further
     * down. The split follows the prefix, not the meaning: a new field whose name starts with
     * country_ belongs in the lower section at its place by name, and any other name belongs up
     * here.
     */
    public static final int phone_code = R.string.phone_code;

    /**
     * Last of the unprefixed fields. Its name carries no country stem, so it belongs to no triple
     * and needs no companion _name or _number field.
     */
    public static final int error_unregister_carrier_number = R.string.error_unregister_carrier_number;

    //--------COUNTRY RESOURCE

    public static final int country_afghanistan_code = R.string.country_afghanistan_code;

    /**
     * Country fields follow a fixed triple of _code, then _name, then _number, and Afghanistan's
     * _code field is declared just above. Adding a country takes three R.string entries and three
     * fields here. If any one source is absent, its initializer fails to compile.
     */
    public static final int country_afghanistan_name = R.string.country_afghanistan_name;

    /**
     * Closes the first triple. Since no initializer depends on another field of this class, moving
     * or splitting a triple would leave every value unchanged. The grouping only keeps related
     * entries together for readers.
     */
    public static final int country_afghanistan_number = R.string.country_afghanistan_number;

    /**
     * Placement follows the field name. After the shared prefix country_al, aland continues with
     * 'a' and albania with 'b', so the Aland triple comes ahead of the Albania triple.
     */
    public static final int country_aland_islands_code = R.string.country_aland_islands_code;

    public static final int country_aland_islands_name = R.string.country_aland_islands_name;

    /**
     * Each _number field, like its siblings, is just an int copied from R.string. Nothing in this
     * class formats, parses or checks it, so any meaning it carries lives in the resource it
     * points to.
     */
    public static final int country_aland_islands_number = R.string.country_aland_islands_number;

    /**
     * albania precedes algeria because, after "al", 'b' comes before 'g'. That same comparison at
     * the first differing letter decides the position of every triple in this run.
     */
    public static final int country_albania_code = R.string.country_albania_code;

    public static final int country_albania_name = R.string.country_albania_name;

    public static final int country_albania_number = R.string.country_albania_number;

    public static final int country_algeria_code = R.string.country_algeria_code;

    public static final int country_algeria_name = R.string.country_algeria_name;

    public static final int country_algeria_number = R.string.country_algeria_number;

    /**
     * The stem american_samoa is repeated verbatim in all three field names and all three source
     * names. A typo in just one, such as american_samao, would make that initializer look up a
     * different R.string field, and compilation fails unless such a field happens to exist.
     */
    public static final int country_american_samoa_code = R.string.country_american_samoa_code;

    public static final int country_american_samoa_name = R.string.country_american_samoa_name;

    public static final int country_american_samoa_number = R.string.country_american_samoa_number;

    /**
     * andorra, angola and anguilla fall in that order. At the fourth letter, 'd' (andorra) comes
     * before 'g', and between the two "ang" stems, 'o' (angola) comes before 'u' (anguilla).
     */
    public static final int country_andorra_code = R.string.country_andorra_code;

    public static final int country_andorra_name = R.string.country_andorra_name;

    public static final int country_andorra_number = R.string.country_andorra_number;

    public static final int country_angola_code = R.string.country_angola_code;

    public static final int country_angola_name = R.string.country_angola_name;

    public static final int country_angola_number = R.string.country_angola_number;

    public static final int country_anguilla_code = R.string.country_anguilla_code;

    public static final int country_anguilla_name = R.string.country_anguilla_name;

    public static final int country_anguilla_number = R.string.country_anguilla_number;

    /**
     * antarctica precedes antigua_and_barbuda: both begin with "ant", and the fourth letters are
     * 'a' and 'i'. The word "and" inside a stem is simply part of the name, not a separator the
     * code looks at.
     */
    public static final int country_antarctica_code = R.string.country_antarctica_code;

    public static final int country_antarctica_name = R.string.country_antarctica_name;

    public static final int country_antarctica_number = R.string.country_antarctica_number;

    public static final int country_antigua_and_barbuda_code = R.string.country_antigua_and_barbuda_code;

    public static final int country_antigua_and_barbuda_name = R.string.country_antigua_and_barbuda_name;

    public static final int country_antigua_and_barbuda_number = R.string.country_antigua_and_barbuda_number;

    /**
     * argentina, armenia and aruba sort by their second and third letters: "arg" before "arm"
     * before "aru", because 'g' < 'm' < 'u'.
     */
    public static final int country_argentina_code = R.string.country_argentina_code;

    public static final int country_argentina_name = R.string.country_argentina_name;

    public static final int country_argentina_number = R.string.country_argentina_number;

    public static final int country_armenia_code = R.string.country_armenia_code;

    public static final int country_armenia_name = R.string.country_armenia_name;

    public static final int country_armenia_number = R.string.country_armenia_number;

    public static final int country_aruba_code = R.string.country_aruba_code;

    public static final int country_aruba_name = R.string.country_aruba_name;

    public static final int country_aruba_number = R.string.country_aruba_number;

    /**
     * australia precedes austria. The stems agree on "austr" and first differ at the sixth letter,
     * 'a' against 'i'.
     */
    public static final int country_australia_code = R.string.country_australia_code;

    public static final int country_australia_name = R.string.country_australia_name;

    public static final int country_australia_number = R.string.country_australia_number;

    public static final int country_austria_code = R.string.country_austria_code;

    public static final int country_austria_name = R.string.country_austria_name;

    public static final int country_austria_number = R.string.country_austria_number;

    /**
     * Azerbaijan closes the run of country stems beginning with 'a'. Everything from here on keeps
     * the same three-field shape, so a reader can find any country by its stem alone.
     */
    public static final int country_azerbaijan_code = R.string.country_azerbaijan_code;

    public static final int country_azerbaijan_name = R.string.country_azerbaijan_name;

    public static final int country_azerbaijan_number = R.string.country_azerbaijan_number;

    /**
     * bahamas precedes bahrain because, after "bah", 'a' comes before 'r'. bangladesh and barbados
     * then follow on 'n' and 'r' at the third letter.
     */
    public static final int country_bahamas_code = R.string.country_bahamas_code;

    public static final int country_bahamas_name = R.string.country_bahamas_name;

    public static final int country_bahamas_number = R.string.country_bahamas_number;

    public static final int country_bahrain_code = R.string.country_bahrain_code;

    public static final int country_bahrain_name = R.string.country_bahrain_name;

    public static final int country_bahrain_number = R.string.country_bahrain_number;

    public static final int country_bangladesh_code = R.string.country_bangladesh_code;

    public static final int country_bangladesh_name = R.string.country_bangladesh_name;

    public static final int country_bangladesh_number = R.string.country_bangladesh_number;

    public static final int country_barbados_code = R.string.country_barbados_code;

    public static final int country_barbados_name = R.string.country_barbados_name;

    public static final int country_barbados_number = R.string.country_barbados_number;

    /**
     * belarus, belgium and belize all start with "bel" and separate at the fourth letter: 'a' <
     * 'g' < 'i'. benin and bermuda follow on the third letter, 'n' < 'r'.
     */
    public static final int country_belarus_code = R.string.country_belarus_code;

    public static final int country_belarus_name = R.string.country_belarus_name;

    public static final int country_belarus_number = R.string.country_belarus_number;

    public static final int country_belgium_code = R.string.country_belgium_code;

    public static final int country_belgium_name = R.string.country_belgium_name;

    public static final int country_belgium_number = R.string.country_belgium_number;

    public static final int country_belize_code = R.string.country_belize_code;

    public static final int country_belize_name = R.string.country_belize_name;

    public static final int country_belize_number = R.string.country_belize_number;

    public static final int country_benin_code = R.string.country_benin_code;

    public static final int country_benin_name = R.string.country_benin_name;

    public static final int country_benin_number = R.string.country_benin_number;

    public static final int country_bermuda_code = R.string.country_bermuda_code;

    public static final int country_bermuda_name = R.string.country_bermuda_name;

    public static final int country_bermuda_number = R.string.country_bermuda_number;

    /**
     * bhutan comes after the "be" stems because 'h' follows 'e' at the second letter. bolivia
     * follows it because 'o' follows 'h'.
     */
    public static final int country_bhutan_code = R.string.country_bhutan_code;

    public static final int country_bhutan_name = R.string.country_bhutan_name;

    public static final int country_bhutan_number = R.string.country_bhutan_number;

    public static final int country_bolivia_code = R.string.country_bolivia_code;

    public static final int country_bolivia_name = R.string.country_bolivia_name;

    public static final int country_bolivia_number = R.string.country_bolivia_number;

    /**
     * bosnia_and_herzegovina precedes botswana because, after "bo", 's' comes before 't'. A
     * multi-word stem sorts by its characters exactly as a single word does.
     */
    public static final int country_bosnia_and_herzegovina_code = R.string.country_bosnia_and_herzegovina_code;

    public static final int country_bosnia_and_herzegovina_name = R.string.country_bosnia_and_herzegovina_name;

    public static final int country_bosnia_and_herzegovina_number = R.string.country_bosnia_and_herzegovina_number;

    public static final int country_botswana_code = R.string.country_botswana_code;

    public static final int country_botswana_name = R.string.country_botswana_name;

    public static final int country_botswana_number = R.string.country_botswana_number;

    public static final int country_brazil_code = R.string.country_brazil_code;

    public static final int country_brazil_name = R.string.country_brazil_name;

    public static final int country_brazil_number = R.string.country_brazil_number;

    /**
     * The two british_ stems agree up to "british_" and then split on 'i' and 'v', so
     * british_indian_ocean_territory comes first. brunei_darussalam follows because "bru" sorts
     * after "bri".
     */
    public static final int country_british_indian_ocean_territory_code = R.string.country_british_indian_ocean_territory_code;

    public static final int country_british_indian_ocean_territory_name = R.string.country_british_indian_ocean_territory_name;

    public static final int country_british_indian_ocean_territory_number = R.string.country_british_indian_ocean_territory_number;

    public static final int country_british_virgin_islands_code = R.string.country_british_virgin_islands_code;

    public static final int country_british_virgin_islands_name = R.string.country_british_virgin_islands_name;

    public static final int country_british_virgin_islands_number = R.string.country_british_virgin_islands_number;

    public static final int country_brunei_darussalam_code = R.string.country_brunei_darussalam_code;

    public static final int country_brunei_darussalam_name = R.string.country_brunei_darussalam_name;

    public static final int country_brunei_darussalam_number = R.string.country_brunei_darussalam_number;

    public static final int country_bulgaria_code = R.string.country_bulgaria_code;

    public static final int country_bulgaria_name = R.string.country_bulgaria_name;

    public static final int country_bulgaria_number = R.string.country_bulgaria_number;

    /**
     * burkina_faso precedes burundi because, after "bur", 'k' comes before 'u'. cambodia then
     * opens the 'c' stems.
     */
    public static final int country_burkina_faso_code = R.string.country_burkina_faso_code;

    public static final int country_burkina_faso_name = R.string.country_burkina_faso_name;

    public static final int country_burkina_faso_number = R.string.country_burkina_faso_number;

    public static final int country_burundi_code = R.string.country_burundi_code;

    public static final int country_burundi_name = R.string.country_burundi_name;

    public static final int country_burundi_number = R.string.country_burundi_number;

    /**
     * cambodia, cameroon, canada, cape_verde and cayman_islands show a chain of comparisons.
     * "camb" sorts before "came", and then "cam" < "can" < "cap" < "cay", because 'm' < 'n' < 'p'
     * < 'y'.
     */
    public static final int country_cambodia_code = R.string.country_cambodia_code;

    public static final int country_cambodia_name = R.string.country_cambodia_name;

    public static final int country_cambodia_number = R.string.country_cambodia_number;

    public static final int country_cameroon_code = R.string.country_cameroon_code;

    public static final int country_cameroon_name = R.string.country_cameroon_name;

    public static final int country_cameroon_number = R.string.country_cameroon_number;

    public static final int country_canada_code = R.string.country_canada_code;

    public static final int country_canada_name = R.string.country_canada_name;

    public static final int country_canada_number = R.string.country_canada_number;

    public static final int country_cape_verde_code = R.string.country_cape_verde_code;

    public static final int country_cape_verde_name = R.string.country_cape_verde_name;

    public static final int country_cape_verde_number = R.string.country_cape_verde_number;

    public static final int country_cayman_islands_code = R.string.country_cayman_islands_code;

    public static final int country_cayman_islands_name = R.string.country_cayman_islands_name;

    public static final int country_cayman_islands_number = R.string.country_cayman_islands_number;

    /**
     * central_african_republic sorts after cayman_islands because 'e' follows 'a' at the second
     * letter. The _code, _name and _number suffixes come only after the full multi-word stem.
     */
    public static final int country_central_african_republic_code = R.string.country_central_african_republic_code;

    public static final int country_central_african_republic_name = R.string.country_central_african_republic_name;

    public static final int country_central_african_republic_number = R.string.country_central_african_republic_number;

    /**
     * chad, chile, china and christmas_island share "ch". chad leads on 'a' against 'i'. chile
     * precedes china on 'l' against 'n'. christmas_island follows on 'r' against 'i'.
     */
    public static final int country_chad_code = R.string.country_chad_code;

    public static final int country_chad_name = R.string.country_chad_name;

    public static final int country_chad_number = R.string.country_chad_number;

    public static final int country_chile_code = R.string.country_chile_code;

    public static final int country_chile_name = R.string.country_chile_name;

    public static final int country_chile_number = R.string.country_chile_number;

    public static final int country_china_code = R.string.country_china_code;

    public static final int country_china_name = R.string.country_china_name;

    public static final int country_china_number = R.string.country_china_number;

    public static final int country_christmas_island_code = R.string.country_christmas_island_code;

    public static final int country_christmas_island_name = R.string.country_christmas_island_name;

    public static final int country_christmas_island_number = R.string.country_christmas_island_number;

    /**
     * cocos_keeling_islands is an ordinary triple. The lone field declared right after it is not
     * part of this triple, even though it is placed between two countries.
     */
    public static final int country_cocos_keeling_islands_code = R.string.country_cocos_keeling_islands_code;

    public static final int country_cocos_keeling_islands_name = R.string.country_cocos_keeling_islands_name;

    public static final int country_cocos_keeling_islands_number = R.string.country_cocos_keeling_islands_number;

    /**
     * A lone entry with no _name or _number companion, placed among the triples by field name.
     * "cocos" and "code" first differ at the third letter ('c' before 'd'), and "code" precedes
     * "colombia" because 'd' comes before 'l'.
     */
    public static final int country_code_and_phone_code = R.string.country_code_and_phone_code;

    public static final int country_colombia_code = R.string.country_colombia_code;

    public static final int country_colombia_name = R.string.country_colombia_name;

    public static final int country_colombia_number = R.string.country_colombia_number;

    public static final int country_comoros_code = R.string.country_comoros_code;

    public static final int country_comoros_name = R.string.country_comoros_name;

    public static final int country_comoros_number = R.string.country_comoros_number;

    /**
     * The congo stem sorts under 'c', while the_democratic_republic_of_congo, which also contains
     * that word, sorts under 't'. Placement depends only on the leading characters of the stem.
     */
    public static final int country_congo_code = R.string.country_congo_code;

    public static final int country_congo_name = R.string.country_congo_name;

    public static final int country_congo_number = R.string.country_congo_number;

    public static final int country_cook_islands_code = R.string.country_cook_islands_code;

    public static final int country_cook_islands_name = R.string.country_cook_islands_name;

    public static final int country_cook_islands_number = R.string.country_cook_islands_number;

    public static final int country_costa_rica_code = R.string.country_costa_rica_code;

    public static final int country_costa_rica_name = R.string.country_costa_rica_name;

    public static final int country_costa_rica_number = R.string.country_costa_rica_number;

    /**
     * cote_d_ivoire follows costa_rica because, after "co", 's' comes before 't'. The underscores
     * inside a stem are ordinary characters in the field name.
     */
    public static final int country_cote_d_ivoire_code = R.string.country_cote_d_ivoire_code;

    public static final int country_cote_d_ivoire_name = R.string.country_cote_d_ivoire_name;

    public static final int country_cote_d_ivoire_number = R.string.country_cote_d_ivoire_number;

    public static final int country_croatia_code = R.string.country_croatia_code;

    public static final int country_croatia_name = R.string.country_croatia_name;

    public static final int country_croatia_number = R.string.country_croatia_number;

    public static final int country_cuba_code = R.string.country_cuba_code;

    public static final int country_cuba_name = R.string.country_cuba_name;

    public static final int country_cuba_number = R.string.country_cuba_number;

    public static final int country_cyprus_code = R.string.country_cyprus_code;

    public static final int country_cyprus_name = R.string.country_cyprus_name;

    public static final int country_cyprus_number = R.string.country_cyprus_number;

    /**
     * czech_republic ends the 'c' stems, since 'z' follows 'u' (cuba) and 'y' (cyprus) at the
     * second letter. denmark then opens the 'd' stems.
     */
    public static final int country_czech_republic_code = R.string.country_czech_republic_code;

    public static final int country_czech_republic_name = R.string.country_czech_republic_name;

    public static final int country_czech_republic_number = R.string.country_czech_republic_number;

    public static final int country_denmark_code = R.string.country_denmark_code;

    public static final int country_denmark_name = R.string.country_denmark_name;

    public static final int country_denmark_number = R.string.country_denmark_number;

    public static final int country_djibouti_code = R.string.country_djibouti_code;

    public static final int country_djibouti_name = R.string.country_djibouti_name;

    public static final int country_djibouti_number = R.string.country_djibouti_number;

    /**
     * dominica precedes dominican_republic. After the common "dominica", the next characters are
     * '_' (code 95) and 'n' (code 110). An underscore has a lower code than any lowercase letter
     * (97 and up), so the shorter stem comes first.
     */
    public static final int country_dominica_code = R.string.country_dominica_code;

    public static final int country_dominica_name = R.string.country_dominica_name;

    public static final int country_dominica_number = R.string.country_dominica_number;

    public static final int country_dominican_republic_code = R.string.country_dominican_republic_code;

    public static final int country_dominican_republic_name = R.string.country_dominican_republic_name;

    public static final int country_dominican_republic_number = R.string.country_dominican_republic_number;

    public static final int country_ecuador_code = R.string.country_ecuador_code;

    public static final int country_ecuador_name = R.string.country_ecuador_name;

    public static final int country_ecuador_number = R.string.country_ecuador_number;

    /**
     * ecuador, egypt and el_salvador follow the second letter: 'c' < 'g' < 'l'. equatorial_guinea
     * comes next on 'q', then eritrea, estonia and ethiopia on 'r', 's' and 't'.
     */
    public static final int country_egypt_code = R.string.country_egypt_code;

    public static final int country_egypt_name = R.string.country_egypt_name;

    public static final int country_egypt_number = R.string.country_egypt_number;

    public static final int country_el_salvador_code = R.string.country_el_salvador_code;

    public static final int country_el_salvador_name = R.string.country_el_salvador_name;

    public static final int country_el_salvador_number = R.string.country_el_salvador_number;

    /**
     * equatorial_guinea is a stem of its own. It shares no fields with the guinea or guinea_bissau
     * triples further down, so changing one of those leaves this one untouched.
     */
    public static final int country_equatorial_guinea_code = R.string.country_equatorial_guinea_code;

    public static final int country_equatorial_guinea_name = R.string.country_equatorial_guinea_name;

    public static final int country_equatorial_guinea_number = R.string.country_equatorial_guinea_number;

    public static final int country_eritrea_code = R.string.country_eritrea_code;

    public static final int country_eritrea_name = R.string.country_eritrea_name;

    public static final int country_eritrea_number = R.string.country_eritrea_number;

    public static final int country_estonia_code = R.string.country_estonia_code;

    public static final int country_estonia_name = R.string.country_estonia_name;

    public static final int country_estonia_number = R.string.country_estonia_number;

    public static final int country_ethiopia_code = R.string.country_ethiopia_code;

    public static final int country_ethiopia_name = R.string.country_ethiopia_name;

    public static final int country_ethiopia_number = R.string.country_ethiopia_number;

    /**
     * falkland_islands_malvinas precedes faroe_islands because, after "fa", 'l' comes before 'r'.
     * fiji, finland and france then follow on the second letters 'i', 'i' and 'r'.
     */
    public static final int country_falkland_islands_malvinas_code = R.string.country_falkland_islands_malvinas_code;

    public static final int country_falkland_islands_malvinas_name = R.string.country_falkland_islands_malvinas_name;

    public static final int country_falkland_islands_malvinas_number = R.string.country_falkland_islands_malvinas_number;

    public static final int country_faroe_islands_code = R.string.country_faroe_islands_code;

    public static final int country_faroe_islands_name = R.string.country_faroe_islands_name;

    public static final int country_faroe_islands_number = R.string.country_faroe_islands_number;

    public static final int country_fiji_code = R.string.country_fiji_code;

    public static final int country_fiji_name = R.string.country_fiji_name;

    public static final int country_fiji_number = R.string.country_fiji_number;

    public static final int country_finland_code = R.string.country_finland_code;

    public static final int country_finland_name = R.string.country_finland_name;

    public static final int country_finland_number = R.string.country_finland_number;

    public static final int country_france_code = R.string.country_france_code;

    public static final int country_france_name = R.string.country_france_name;

    public static final int country_france_number = R.string.country_france_number;

    /**
     * french_guyana and french_polynesia share "french_" and split on 'g' against 'p'. The lone
     * full_name entries come right after, since "fu" sorts after "fr".
     */
    public static final int country_french_guyana_code = R.string.country_french_guyana_code;

    public static final int country_french_guyana_name = R.string.country_french_guyana_name;

    public static final int country_french_guyana_number = R.string.country_french_guyana_number;

    public static final int country_french_polynesia_code = R.string.country_french_polynesia_code;

    public static final int country_french_polynesia_name = R.string.country_french_polynesia_name;

    public static final int country_french_polynesia_number = R.string.country_french_polynesia_number;

    /**
     * This field and the next two are lone country_-prefixed entries without _name or _number
     * companions. All three sit between french_polynesia and gabon, which matches "fr" < "fu" <
     * "ga" at the start of their names.
     */
    public static final int country_full_name_and_phone_code = R.string.country_full_name_and_phone_code;

    public static final int country_full_name_and_name_code = R.string.country_full_name_and_name_code;

    /**
     * This entry copies its int from R.string exactly as the country fields do. Nothing in the
     * class ties it to any particular country triple.
     */
    public static final int country_full_name_name_code_and_phone_code = R.string.country_full_name_name_code_and_phone_code;

    /**
     * gabon precedes gambia because, after "ga", 'b' comes before 'm'. georgia and germany then
     * follow on "geo" against "ger".
     */
    public static final int country_gabon_code = R.string.country_gabon_code;

    public static final int country_gabon_name = R.string.country_gabon_name;

    public static final int country_gabon_number = R.string.country_gabon_number;

    public static final int country_gambia_code = R.string.country_gambia_code;

    public static final int country_gambia_name = R.string.country_gambia_name;

    public static final int country_gambia_number = R.string.country_gambia_number;

    public static final int country_georgia_code = R.string.country_georgia_code;

    public static final int country_georgia_name = R.string.country_georgia_name;

    public static final int country_georgia_number = R.string.country_georgia_number;

    public static final int country_germany_code = R.string.country_germany_code;

    public static final int country_germany_name = R.string.country_germany_name;

    public static final int country_germany_number = R.string.country_germany_number;

    public static final int country_ghana_code = R.string.country_ghana_code;

    public static final int country_ghana_name = R.string.country_ghana_name;

    public static final int country_ghana_number = R.string.country_ghana_number;

    public static final int country_gibraltar_code = R.string.country_gibraltar_code;

    public static final int country_gibraltar_name = R.string.country_gibraltar_name;

    public static final int country_gibraltar_number = R.string.country_gibraltar_number;

    /**
     * greece, greenland and grenada share "gre". greece precedes greenland on 'c' against 'n' at
     * the fifth letter. grenada follows both because its fourth letter 'n' comes after 'e'.
     */
    public static final int country_greece_code = R.string.country_greece_code;

    public static final int country_greece_name = R.string.country_greece_name;

    public static final int country_greece_number = R.string.country_greece_number;

    public static final int country_greenland_code = R.string.country_greenland_code;

    public static final int country_greenland_name = R.string.country_greenland_name;

    public static final int country_greenland_number = R.string.country_greenland_number;

    public static final int country_grenada_code = R.string.country_grenada_code;

    public static final int country_grenada_name = R.string.country_grenada_name;

    public static final int country_grenada_number = R.string.country_grenada_number;

    /**
     * guadeloupe, guam and guatemala split on the fourth letter: 'd' < 'm' < 't'. guernsey follows
     * on the third letter, 'e' after 'a'.
     */
    public static final int country_guadeloupe_code = R.string.country_guadeloupe_code;

    public static final int country_guadeloupe_name = R.string.country_guadeloupe_name;

    public static final int country_guadeloupe_number = R.string.country_guadeloupe_number;

    public static final int country_guam_code = R.string.country_guam_code;

    public static final int country_guam_name = R.string.country_guam_name;

    public static final int country_guam_number = R.string.country_guam_number;

    public static final int country_guatemala_code = R.string.country_guatemala_code;

    public static final int country_guatemala_name = R.string.country_guatemala_name;

    public static final int country_guatemala_number = R.string.country_guatemala_number;

    public static final int country_guernsey_code = R.string.country_guernsey_code;

    public static final int country_guernsey_name = R.string.country_guernsey_name;

    public static final int country_guernsey_number = R.string.country_guernsey_number;

    /**
     * guinea_bissau comes before the plain guinea triple because of the suffix. Compare
     * country_guinea_bissau_code with country_guinea_code: after the common "country_guinea_", the
     * next characters are 'b' and 'c', and 'b' is lower.
     */
    public static final int country_guinea_bissau_code = R.string.country_guinea_bissau_code;

    public static final int country_guinea_bissau_name = R.string.country_guinea_bissau_name;

    public static final int country_guinea_bissau_number = R.string.country_guinea_bissau_number;

    /**
     * The plain guinea stem is distinct from guinea_bissau, equatorial_guinea and
     * papua_new_guinea. Each of those four triples reads only its own three R.string fields.
     */
    public static final int country_guinea_code = R.string.country_guinea_code;

    public static final int country_guinea_name = R.string.country_guinea_name;

    public static final int country_guinea_number = R.string.country_guinea_number;

    public static final int country_guyana_code = R.string.country_guyana_code;

    public static final int country_guyana_name = R.string.country_guyana_name;

    public static final int country_guyana_number = R.string.country_guyana_number;

    public static final int country_haiti_code = R.string.country_haiti_code;

    public static final int country_haiti_name = R.string.country_haiti_name;

    public static final int country_haiti_number = R.string.country_haiti_number;

    /**
     * holy_see_vatican_city_state precedes honduras because, after "ho", 'l' comes before 'n'.
     * honduras precedes hong_kong because, after "hon", 'd' comes before 'g'.
     */
    public static final int country_holy_see_vatican_city_state_code = R.string.country_holy_see_vatican_city_state_code;

    public static final int country_holy_see_vatican_city_state_name = R.string.country_holy_see_vatican_city_state_name;

    public static final int country_holy_see_vatican_city_state_number = R.string.country_holy_see_vatican_city_state_number;

    public static final int country_honduras_code = R.string.country_honduras_code;

    public static final int country_honduras_name = R.string.country_honduras_name;

    public static final int country_honduras_number = R.string.country_honduras_number;

    public static final int country_hong_kong_code = R.string.country_hong_kong_code;

    public static final int country_hong_kong_name = R.string.country_hong_kong_name;

    public static final int country_hong_kong_number = R.string.country_hong_kong_number;

    public static final int country_hungary_code = R.string.country_hungary_code;

    public static final int country_hungary_name = R.string.country_hungary_name;

    public static final int country_hungary_number = R.string.country_hungary_number;

    /**
     * iceland, india and indonesia split on the second letter, 'c' before 'n'. india and indonesia
     * then split on the fourth letter, 'i' before 'o'.
     */
    public static final int country_iceland_code = R.string.country_iceland_code;

    public static final int country_iceland_name = R.string.country_iceland_name;

    public static final int country_iceland_number = R.string.country_iceland_number;

    public static final int country_india_code = R.string.country_india_code;

    public static final int country_india_name = R.string.country_india_name;

    public static final int country_india_number = R.string.country_india_number;

    public static final int country_indonesia_code = R.string.country_indonesia_code;

    public static final int country_indonesia_name = R.string.country_indonesia_name;

    public static final int country_indonesia_number = R.string.country_indonesia_number;

    /**
     * iran precedes iraq because, after "ira", 'n' comes before 'q'. ireland follows both on its
     * third letter 'e' against 'a'.
     */
    public static final int country_iran_code = R.string.country_iran_code;

    public static final int country_iran_name = R.string.country_iran_name;

    public static final int country_iran_number = R.string.country_iran_number;

    public static final int country_iraq_code = R.string.country_iraq_code;

    public static final int country_iraq_name = R.string.country_iraq_name;

    public static final int country_iraq_number = R.string.country_iraq_number;

    public static final int country_ireland_code = R.string.country_ireland_code;

    public static final int country_ireland_name = R.string.country_ireland_name;

    public static final int country_ireland_number = R.string.country_ireland_number;

    /**
     * isle_of_man precedes israel because, after "is", 'l' comes before 'r'. italy then follows on
     * the second letter 't'.
     */
    public static final int country_isle_of_man_code = R.string.country_isle_of_man_code;

    public static final int country_isle_of_man_name = R.string.country_isle_of_man_name;

    public static final int country_isle_of_man_number = R.string.country_isle_of_man_number;

    public static final int country_israel_code = R.string.country_israel_code;

    public static final int country_israel_name = R.string.country_israel_name;

    public static final int country_israel_number = R.string.country_israel_number;

    public static final int country_italy_code = R.string.country_italy_code;

    public static final int country_italy_name = R.string.country_italy_name;

    public static final int country_italy_number = R.string.country_italy_number;

    /**
     * jamaica precedes japan on "jam" against "jap". jersey and jordan follow on the second
     * letters 'e' and 'o'.
     */
    public static final int country_jamaica_code = R.string.country_jamaica_code;

    public static final int country_jamaica_name = R.string.country_jamaica_name;

    public static final int country_jamaica_number = R.string.country_jamaica_number;

    public static final int country_japan_code = R.string.country_japan_code;

    public static final int country_japan_name = R.string.country_japan_name;

    public static final int country_japan_number = R.string.country_japan_number;

    public static final int country_jersey_code = R.string.country_jersey_code;

    public static final int country_jersey_name = R.string.country_jersey_name;

    public static final int country_jersey_number = R.string.country_jersey_number;

    public static final int country_jordan_code = R.string.country_jordan_code;

    public static final int country_jordan_name = R.string.country_jordan_name;

    public static final int country_jordan_number = R.string.country_jordan_number;

    /**
     * Kazakhstan opens the 'k' stems. kenya, kiribati, kosovo, kuwait and kyrgyzstan follow on
     * their second letters, 'e' < 'i' < 'o' < 'u' < 'y'.
     */
    public static final int country_kazakhstan_code = R.string.country_kazakhstan_code;

    public static final int country_kazakhstan_name = R.string.country_kazakhstan_name;

    public static final int country_kazakhstan_number = R.string.country_kazakhstan_number;

    public static final int country_kenya_code = R.string.country_kenya_code;

    public static final int country_kenya_name = R.string.country_kenya_name;

    public static final int country_kenya_number = R.string.country_kenya_number;

    public static final int country_kiribati_code = R.string.country_kiribati_code;

    public static final int country_kiribati_name = R.string.country_kiribati_name;

    public static final int country_kiribati_number = R.string.country_kiribati_number;

    public static final int country_kosovo_code = R.string.country_kosovo_code;

    public static final int country_kosovo_name = R.string.country_kosovo_name;

    public static final int country_kosovo_number = R.string.country_kosovo_number;

    public static final int country_kuwait_code = R.string.country_kuwait_code;

    public static final int country_kuwait_name = R.string.country_kuwait_name;

    public static final int country_kuwait_number = R.string.country_kuwait_number;

    public static final int country_kyrgyzstan_code = R.string.country_kyrgyzstan_code;

    public static final int country_kyrgyzstan_name = R.string.country_kyrgyzstan_name;

    public static final int country_kyrgyzstan_number = R.string.country_kyrgyzstan_number;

    /**
     * lao_peoples_democratic_republic precedes latvia because, after "la", 'o' comes before 't'.
     * The long stem is used exactly as written in every field and source name of its triple.
     */
    public static final int country_lao_peoples_democratic_republic_code = R.string.country_lao_peoples_democratic_republic_code;

    public static final int country_lao_peoples_democratic_republic_name = R.string.country_lao_peoples_democratic_republic_name;

    public static final int country_lao_peoples_democratic_republic_number = R.string.country_lao_peoples_democratic_republic_number;

    public static final int country_latvia_code = R.string.country_latvia_code;

    public static final int country_latvia_name = R.string.country_latvia_name;

    public static final int country_latvia_number = R.string.country_latvia_number;

    public static final int country_lebanon_code = R.string.country_lebanon_code;

    public static final int country_lebanon_name = R.string.country_lebanon_name;

    public static final int country_lebanon_number = R.string.country_lebanon_number;

    public static final int country_lesotho_code = R.string.country_lesotho_code;

    public static final int country_lesotho_name = R.string.country_lesotho_name;

    public static final int country_lesotho_number = R.string.country_lesotho_number;

    /**
     * liberia, libya and liechtenstein share "li". liberia precedes libya on 'e' against 'y'. Both
     * "lib" stems precede liechtenstein because 'b' comes before 'e'.
     */
    public static final int country_liberia_code = R.string.country_liberia_code;

    public static final int country_liberia_name = R.string.country_liberia_name;

    public static final int country_liberia_number = R.string.country_liberia_number;

    public static final int country_libya_code = R.string.country_libya_code;

    public static final int country_libya_name = R.string.country_libya_name;

    public static final int country_libya_number = R.string.country_libya_number;

    public static final int country_liechtenstein_code = R.string.country_liechtenstein_code;

    public static final int country_liechtenstein_name = R.string.country_liechtenstein_name;

    public static final int country_liechtenstein_number = R.string.country_liechtenstein_number;

    public static final int country_lithuania_code = R.string.country_lithuania_code;

    public static final int country_lithuania_name = R.string.country_lithuania_name;

    public static final int country_lithuania_number = R.string.country_lithuania_number;

    public static final int country_luxembourg_code = R.string.country_luxembourg_code;

    public static final int country_luxembourg_name = R.string.country_luxembourg_name;

    public static final int country_luxembourg_number = R.string.country_luxembourg_number;

    /**
     * macao precedes macedonia because, after "mac", 'a' comes before 'e'. madagascar follows on
     * the third letter, 'd' after 'c'.
     */
    public static final int country_macao_code = R.string.country_macao_code;

    public static final int country_macao_name = R.string.country_macao_name;

    public static final int country_macao_number = R.string.country_macao_number;

    public static final int country_macedonia_code = R.string.country_macedonia_code;

    public static final int country_macedonia_name = R.string.country_macedonia_name;

    public static final int country_macedonia_number = R.string.country_macedonia_number;

    public static final int country_madagascar_code = R.string.country_madagascar_code;

    public static final int country_madagascar_name = R.string.country_madagascar_name;

    public static final int country_madagascar_number = R.string.country_madagascar_number;

    /**
     * malawi, malaysia, maldives, mali and malta share "mal". malawi precedes malaysia on 'w'
     * against 'y'. Then "mala" < "mald" < "mali" < "malt".
     */
    public static final int country_malawi_code = R.string.country_malawi_code;

    public static final int country_malawi_name = R.string.country_malawi_name;

    public static final int country_malawi_number = R.string.country_malawi_number;

    public static final int country_malaysia_code = R.string.country_malaysia_code;

    public static final int country_malaysia_name = R.string.country_malaysia_name;

    public static final int country_malaysia_number = R.string.country_malaysia_number;

    public static final int country_maldives_code = R.string.country_maldives_code;

    public static final int country_maldives_name = R.string.country_maldives_name;

    public static final int country_maldives_number = R.string.country_maldives_number;

    public static final int country_mali_code = R.string.country_mali_code;

    public static final int country_mali_name = R.string.country_mali_name;

    public static final int country_mali_number = R.string.country_mali_number;

    public static final int country_malta_code = R.string.country_malta_code;

    public static final int country_malta_name = R.string.country_malta_name;

    public static final int country_malta_number = R.string.country_malta_number;

    /**
     * marshall_islands precedes martinique because, after "mar", 's' comes before 't'. mauritania
     * and mauritius then follow on "mau", and split at their eighth letters, 'a' against 'u'.
     */
    public static final int country_marshall_islands_code = R.string.country_marshall_islands_code;

    public static final int country_marshall_islands_name = R.string.country_marshall_islands_name;

    public static final int country_marshall_islands_number = R.string.country_marshall_islands_number;

    public static final int country_martinique_code = R.string.country_martinique_code;

    public static final int country_martinique_name = R.string.country_martinique_name;

    public static final int country_martinique_number = R.string.country_martinique_number;

    public static final int country_mauritania_code = R.string.country_mauritania_code;

    public static final int country_mauritania_name = R.string.country_mauritania_name;

    public static final int country_mauritania_number = R.string.country_mauritania_number;

    public static final int country_mauritius_code = R.string.country_mauritius_code;

    public static final int country_mauritius_name = R.string.country_mauritius_name;

    public static final int country_mauritius_number = R.string.country_mauritius_number;

    public static final int country_mayotte_code = R.string.country_mayotte_code;

    public static final int country_mayotte_name = R.string.country_mayotte_name;

    public static final int country_mayotte_number = R.string.country_mayotte_number;

    public static final int country_mexico_code = R.string.country_mexico_code;

    public static final int country_mexico_name = R.string.country_mexico_name;

    public static final int country_mexico_number = R.string.country_mexico_number;

    /**
     * micronesia follows mexico on the second letter, 'i' after 'e'. moldova and the "mon" stems
     * follow on 'o'.
     */
    public static final int country_micronesia_code = R.string.country_micronesia_code;

    public static final int country_micronesia_name = R.string.country_micronesia_name;

    public static final int country_micronesia_number = R.string.country_micronesia_number;

    public static final int country_moldova_code = R.string.country_moldova_code;

    public static final int country_moldova_name = R.string.country_moldova_name;

    public static final int country_moldova_number = R.string.country_moldova_number;

    /**
     * monaco, mongolia, montenegro and montserrat share "mon". They split on the fourth letter
     * ('a' < 'g' < 't'), and the two "mont" stems then split on 'e' against 's'.
     */
    public static final int country_monaco_code = R.string.country_monaco_code;

    public static final int country_monaco_name = R.string.country_monaco_name;

    public static final int country_monaco_number = R.string.country_monaco_number;

    public static final int country_mongolia_code = R.string.country_mongolia_code;

    public static final int country_mongolia_name = R.string.country_mongolia_name;

    public static final int country_mongolia_number = R.string.country_mongolia_number;

    public static final int country_montenegro_code = R.string.country_montenegro_code;

    public static final int country_montenegro_name = R.string.country_montenegro_name;

    public static final int country_montenegro_number = R.string.country_montenegro_number;

    public static final int country_montserrat_code = R.string.country_montserrat_code;

    public static final int country_montserrat_name = R.string.country_montserrat_name;

    public static final int country_montserrat_number = R.string.country_montserrat_number;

    public static final int country_morocco_code = R.string.country_morocco_code;

    public static final int country_morocco_name = R.string.country_morocco_name;

    public static final int country_morocco_number = R.string.country_morocco_number;

    public static final int country_mozambique_code = R.string.country_mozambique_code;

    public static final int country_mozambique_name = R.string.country_mozambique_name;

    public static final int country_mozambique_number = R.string.country_mozambique_number;

    public static final int country_myanmar_code = R.string.country_myanmar_code;

    public static final int country_myanmar_name = R.string.country_myanmar_name;

    public static final int country_myanmar_number = R.string.country_myanmar_number;

    /**
     * A lone entry with no country triple, placed between myanmar and namibia. "myanmar" sorts
     * before "name" on 'y' against 'a' at the second letter, and "name" sorts before "namibia" on
     * 'e' against 'i' at the fourth.
     */
    public static final int country_name_and_code = R.string.country_name_and_code;

    public static final int country_namibia_code = R.string.country_namibia_code;

    public static final int country_namibia_name = R.string.country_namibia_name;

    public static final int country_namibia_number = R.string.country_namibia_number;

    public static final int country_nauru_code = R.string.country_nauru_code;

    public static final int country_nauru_name = R.string.country_nauru_name;

    public static final int country_nauru_number = R.string.country_nauru_number;

    public static final int country_nepal_code = R.string.country_nepal_code;

    public static final int country_nepal_name = R.string.country_nepal_name;

    public static final int country_nepal_number = R.string.country_nepal_number;

    /**
     * netherlands precedes the two "new_" stems on 't' against 'w'. new_caledonia precedes
     * new_zealand on 'c' against 'z'.
     */
    public static final int country_netherlands_code = R.string.country_netherlands_code;

    public static final int country_netherlands_name = R.string.country_netherlands_name;

    public static final int country_netherlands_number = R.string.country_netherlands_number;

    public static final int country_new_caledonia_code = R.string.country_new_caledonia_code;

    public static final int country_new_caledonia_name = R.string.country_new_caledonia_name;

    public static final int country_new_caledonia_number = R.string.country_new_caledonia_number;

    public static final int country_new_zealand_code = R.string.country_new_zealand_code;

    public static final int country_new_zealand_name = R.string.country_new_zealand_name;

    public static final int country_new_zealand_number = R.string.country_new_zealand_number;

    public static final int country_nicaragua_code = R.string.country_nicaragua_code;

    public static final int country_nicaragua_name = R.string.country_nicaragua_name;

    public static final int country_nicaragua_number = R.string.country_nicaragua_number;

    /**
     * niger precedes nigeria. After the common "country_niger", the next characters are '_' (code
     * 95) and 'i' (code 105), so the shorter stem comes first, just as dominica does before
     * dominican_republic.
     */
    public static final int country_niger_code = R.string.country_niger_code;

    public static final int country_niger_name = R.string.country_niger_name;

    public static final int country_niger_number = R.string.country_niger_number;

    public static final int country_nigeria_code = R.string.country_nigeria_code;

    public static final int country_nigeria_name = R.string.country_nigeria_name;

    public static final int country_nigeria_number = R.string.country_nigeria_number;

    /**
     * niue follows nigeria because, after "ni", 'u' comes after 'g'. The two stems are distinct,
     * so each reads only its own R.string fields.
     */
    public static final int country_niue_code = R.string.country_niue_code;

    public static final int country_niue_name = R.string.country_niue_name;

    public static final int country_niue_number = R.string.country_niue_number;

    public static final int country_norfolk_island_code = R.string.country_norfolk_island_code;

    public static final int country_norfolk_island_name = R.string.country_norfolk_island_name;

    public static final int country_norfolk_island_number = R.string.country_norfolk_island_number;

    /**
     * norfolk_island precedes north_korea on "norf" against "nort". north_korea precedes
     * northern_mariana_islands because, after "north", '_' (95) is lower than 'e' (101).
     */
    public static final int country_north_korea_code = R.string.country_north_korea_code;

    public static final int country_north_korea_name = R.string.country_north_korea_name;

    public static final int country_north_korea_number = R.string.country_north_korea_number;

    public static final int country_northern_mariana_islands_code = R.string.country_northern_mariana_islands_code;

    public static final int country_northern_mariana_islands_name = R.string.country_northern_mariana_islands_name;

    public static final int country_northern_mariana_islands_number = R.string.country_northern_mariana_islands_number;

    public static final int country_norway_code = R.string.country_norway_code;

    public static final int country_norway_name = R.string.country_norway_name;

    public static final int country_norway_number = R.string.country_norway_number;

    public static final int country_oman_code = R.string.country_oman_code;

    public static final int country_oman_name = R.string.country_oman_name;

    public static final int country_oman_number = R.string.country_oman_number;

    public static final int country_pakistan_code = R.string.country_pakistan_code;

    public static final int country_pakistan_name = R.string.country_pakistan_name;

    public static final int country_pakistan_number = R.string.country_pakistan_number;

    public static final int country_palau_code = R.string.country_palau_code;

    public static final int country_palau_name = R.string.country_palau_name;

    public static final int country_palau_number = R.string.country_palau_number;

    /**
     * The stem palestian_territory is used as written in all three field names and all three
     * source names. Any change must keep them identical, or the initializers stop compiling.
     */
    public static final int country_palestian_territory_code = R.string.country_palestian_territory_code;

    public static final int country_palestian_territory_name = R.string.country_palestian_territory_name;

    public static final int country_palestian_territory_number = R.string.country_palestian_territory_number;

    public static final int country_panama_code = R.string.country_panama_code;

    public static final int country_panama_name = R.string.country_panama_name;

    public static final int country_panama_number = R.string.country_panama_number;

    /**
     * papua_new_guinea sorts under 'p', so it sits far from the guinea triples. It follows panama
     * on "pap" against "pan".
     */
    public static final int country_papua_new_guinea_code = R.string.country_papua_new_guinea_code;

    public static final int country_papua_new_guinea_name = R.string.country_papua_new_guinea_name;

    public static final int country_papua_new_guinea_number = R.string.country_papua_new_guinea_number;

    public static final int country_paraguay_code = R.string.country_paraguay_code;

    public static final int country_paraguay_name = R.string.country_paraguay_name;

    public static final int country_paraguay_number = R.string.country_paraguay_number;

    public static final int country_peru_code = R.string.country_peru_code;

    public static final int country_peru_name = R.string.country_peru_name;

    public static final int country_peru_number = R.string.country_peru_number;

    public static final int country_philippines_code = R.string.country_philippines_code;

    public static final int country_philippines_name = R.string.country_philippines_name;

    public static final int country_philippines_number = R.string.country_philippines_number;

    /**
     * pitcairn precedes poland on the second letter, 'i' against 'o'. portugal and puerto_rico
     * then follow on "por" and "pu".
     */
    public static final int country_pitcairn_code = R.string.country_pitcairn_code;

    public static final int country_pitcairn_name = R.string.country_pitcairn_name;

    public static final int country_pitcairn_number = R.string.country_pitcairn_number;

    public static final int country_poland_code = R.string.country_poland_code;

    public static final int country_poland_name = R.string.country_poland_name;

    public static final int country_poland_number = R.string.country_poland_number;

    public static final int country_portugal_code = R.string.country_portugal_code;

    public static final int country_portugal_name = R.string.country_portugal_name;

    public static final int country_portugal_number = R.string.country_portugal_number;

    public static final int country_puerto_rico_code = R.string.country_puerto_rico_code;

    public static final int country_puerto_rico_name = R.string.country_puerto_rico_name;

    public static final int country_puerto_rico_number = R.string.country_puerto_rico_number;

    public static final int country_qatar_code = R.string.country_qatar_code;

    public static final int country_qatar_name = R.string.country_qatar_name;

    public static final int country_qatar_number = R.string.country_qatar_number;

    /**
     * reunion, romania, russian_federation and rwanda split on the second letter: 'e' < 'o' < 'u'
     * < 'w'.
     */
    public static final int country_reunion_code = R.string.country_reunion_code;

    public static final int country_reunion_name = R.string.country_reunion_name;

    public static final int country_reunion_number = R.string.country_reunion_number;

    public static final int country_romania_code = R.string.country_romania_code;

    public static final int country_romania_name = R.string.country_romania_name;

    public static final int country_romania_number = R.string.country_romania_number;

    public static final int country_russian_federation_code = R.string.country_russian_federation_code;

    public static final int country_russian_federation_name = R.string.country_russian_federation_name;

    public static final int country_russian_federation_number = R.string.country_russian_federation_number;

    public static final int country_rwanda_code = R.string.country_rwanda_code;

    public static final int country_rwanda_name = R.string.country_rwanda_name;

    public static final int country_rwanda_number = R.string.country_rwanda_number;

    /**
     * The saint_ stems all share "saint_" and sort on the next letter: 'b', 'h', 'k', 'l', 'm',
     * 'p', then 'v' for saint_vincent_the_grenadines.
     */
    public static final int country_saint_barthelemy_code = R.string.country_saint_barthelemy_code;

    public static final int country_saint_barthelemy_name = R.string.country_saint_barthelemy_name;

    public static final int country_saint_barthelemy_number = R.string.country_saint_barthelemy_number;

    public static final int country_saint_helena_code = R.string.country_saint_helena_code;

    public static final int country_saint_helena_name = R.string.country_saint_helena_name;

    public static final int country_saint_helena_number = R.string.country_saint_helena_number;

    public static final int country_saint_kitts_and_nevis_code = R.string.country_saint_kitts_and_nevis_code;

    public static final int country_saint_kitts_and_nevis_name = R.string.country_saint_kitts_and_nevis_name;

    public static final int country_saint_kitts_and_nevis_number = R.string.country_saint_kitts_and_nevis_number;

    public static final int country_saint_lucia_code = R.string.country_saint_lucia_code;

    public static final int country_saint_lucia_name = R.string.country_saint_lucia_name;

    public static final int country_saint_lucia_number = R.string.country_saint_lucia_number;

    public static final int country_saint_martin_code = R.string.country_saint_martin_code;

    public static final int country_saint_martin_name = R.string.country_saint_martin_name;

    public static final int country_saint_martin_number = R.string.country_saint_martin_number;

    public static final int country_saint_pierre_and_miquelon_code = R.string.country_saint_pierre_and_miquelon_code;

    public static final int country_saint_pierre_and_miquelon_name = R.string.country_saint_pierre_and_miquelon_name;

    public static final int country_saint_pierre_and_miquelon_number = R.string.country_saint_pierre_and_miquelon_number;

    public static final int country_saint_vincent_the_grenadines_code = R.string.country_saint_vincent_the_grenadines_code;

    public static final int country_saint_vincent_the_grenadines_name = R.string.country_saint_vincent_the_grenadines_name;

    public static final int country_saint_vincent_the_grenadines_number = R.string.country_saint_vincent_the_grenadines_number;

    /**
     * samoa under 's' and american_samoa under 'a' are separate triples with separate sources.
     * samoa follows the saint_ stems because, after "sa", 'm' comes after 'i'.
     */
    public static final int country_samoa_code = R.string.country_samoa_code;

    public static final int country_samoa_name = R.string.country_samoa_name;

    public static final int country_samoa_number = R.string.country_samoa_number;

    /**
     * san_marino, sao_tome_and_principe and saudi_arabia split on the third letter: 'n' < 'o' <
     * 'u'.
     */
    public static final int country_san_marino_code = R.string.country_san_marino_code;

    public static final int country_san_marino_name = R.string.country_san_marino_name;

    public static final int country_san_marino_number = R.string.country_san_marino_number;

    public static final int country_sao_tome_and_principe_code = R.string.country_sao_tome_and_principe_code;

    public static final int country_sao_tome_and_principe_name = R.string.country_sao_tome_and_principe_name;

    public static final int country_sao_tome_and_principe_number = R.string.country_sao_tome_and_principe_number;

    public static final int country_saudi_arabia_code = R.string.country_saudi_arabia_code;

    public static final int country_saudi_arabia_name = R.string.country_saudi_arabia_name;

    public static final int country_saudi_arabia_number = R.string.country_saudi_arabia_number;

    public static final int country_senegal_code = R.string.country_senegal_code;

    public static final int country_senegal_name = R.string.country_senegal_name;

    public static final int country_senegal_number = R.string.country_senegal_number;

    /**
     * serbia precedes seychelles because, after "se", 'r' comes before 'y'. sierra_leone follows
     * on the second letter 'i'.
     */
    public static final int country_serbia_code = R.string.country_serbia_code;

    public static final int country_serbia_name = R.string.country_serbia_name;

    public static final int country_serbia_number = R.string.country_serbia_number;

    public static final int country_seychelles_code = R.string.country_seychelles_code;

    public static final int country_seychelles_name = R.string.country_seychelles_name;

    public static final int country_seychelles_number = R.string.country_seychelles_number;

    public static final int country_sierra_leone_code = R.string.country_sierra_leone_code;

    public static final int country_sierra_leone_name = R.string.country_sierra_leone_name;

    public static final int country_sierra_leone_number = R.string.country_sierra_leone_number;

    public static final int country_singapore_code = R.string.country_singapore_code;

    public static final int country_singapore_name = R.string.country_singapore_name;

    public static final int country_singapore_number = R.string.country_singapore_number;

    /**
     * sint_maarten follows singapore because, after "sin", 't' comes after 'g'. slovakia follows
     * both on the second letter 'l'.
     */
    public static final int country_sint_maarten_code = R.string.country_sint_maarten_code;

    public static final int country_sint_maarten_name = R.string.country_sint_maarten_name;

    public static final int country_sint_maarten_number = R.string.country_sint_maarten_number;

    /**
     * slovakia precedes slovenia because, after "slov", 'a' comes before 'e'.
     */
    public static final int country_slovakia_code = R.string.country_slovakia_code;

    public static final int country_slovakia_name = R.string.country_slovakia_name;

    public static final int country_slovakia_number = R.string.country_slovakia_number;

    public static final int country_slovenia_code = R.string.country_slovenia_code;

    public static final int country_slovenia_name = R.string.country_slovenia_name;

    public static final int country_slovenia_number = R.string.country_slovenia_number;

    /**
     * solomon_islands precedes somalia because, after "so", 'l' comes before 'm'. The "south_"
     * stems follow on "sou".
     */
    public static final int country_solomon_islands_code = R.string.country_solomon_islands_code;

    public static final int country_solomon_islands_name = R.string.country_solomon_islands_name;

    public static final int country_solomon_islands_number = R.string.country_solomon_islands_number;

    public static final int country_somalia_code = R.string.country_somalia_code;

    public static final int country_somalia_name = R.string.country_somalia_name;

    public static final int country_somalia_number = R.string.country_somalia_number;

    /**
     * The four south_ stems sort on the letter after "south_": 'a' for south_africa, 'g' for
     * south_georgia, 'k' for south_korea and 's' for south_sudan.
     */
    public static final int country_south_africa_code = R.string.country_south_africa_code;

    public static final int country_south_africa_name = R.string.country_south_africa_name;

    public static final int country_south_africa_number = R.string.country_south_africa_number;

    /**
     * south_georgia and georgia are separate triples. Each reads the R.string fields carrying its
     * own full stem, so editing one never touches the other.
     */
    public static final int country_south_georgia_code = R.string.country_south_georgia_code;

    public static final int country_south_georgia_name = R.string.country_south_georgia_name;

    public static final int country_south_georgia_number = R.string.country_south_georgia_number;

    public static final int country_south_korea_code = R.string.country_south_korea_code;

    public static final int country_south_korea_name = R.string.country_south_korea_name;

    public static final int country_south_korea_number = R.string.country_south_korea_number;

    public static final int country_south_sudan_code = R.string.country_south_sudan_code;

    public static final int country_south_sudan_name = R.string.country_south_sudan_name;

    public static final int country_south_sudan_number = R.string.country_south_sudan_number;

    public static final int country_spain_code = R.string.country_spain_code;

    public static final int country_spain_name = R.string.country_spain_name;

    public static final int country_spain_number = R.string.country_spain_number;

    /**
     * sri_lanka precedes sudan because, after "s", 'r' comes before 'u'. suriname then follows
     * sudan on "sur" against "sud".
     */
    public static final int country_sri_lanka_code = R.string.country_sri_lanka_code;

    public static final int country_sri_lanka_name = R.string.country_sri_lanka_name;

    public static final int country_sri_lanka_number = R.string.country_sri_lanka_number;

    public static final int country_sudan_code = R.string.country_sudan_code;

    public static final int country_sudan_name = R.string.country_sudan_name;

    public static final int country_sudan_number = R.string.country_sudan_number;

    public static final int country_suriname_code = R.string.country_suriname_code;

    public static final int country_suriname_name = R.string.country_suriname_name;

    public static final int country_suriname_number = R.string.country_suriname_number;

    /**
     * swaziland precedes sweden because, after "sw", 'a' comes before 'e'. switzerland follows on
     * 'i'.
     */
    public static final int country_swaziland_code = R.string.country_swaziland_code;

    public static final int country_swaziland_name = R.string.country_swaziland_name;

    public static final int country_swaziland_number = R.string.country_swaziland_number;

    public static final int country_sweden_code = R.string.country_sweden_code;

    public static final int country_sweden_name = R.string.country_sweden_name;

    public static final int country_sweden_number = R.string.country_sweden_number;

    public static final int country_switzerland_code = R.string.country_switzerland_code;

    public static final int country_switzerland_name = R.string.country_switzerland_name;

    public static final int country_switzerland_number = R.string.country_switzerland_number;

    public static final int country_syrian_arab_republic_code = R.string.country_syrian_arab_republic_code;

    public static final int country_syrian_arab_republic_name = R.string.country_syrian_arab_republic_name;

    public static final int country_syrian_arab_republic_number = R.string.country_syrian_arab_republic_number;

    /**
     * taiwan, tajikistan and tanzania share "ta" and split on the third letter: 'i' < 'j' < 'n'.
     */
    public static final int country_taiwan_code = R.string.country_taiwan_code;

    public static final int country_taiwan_name = R.string.country_taiwan_name;

    public static final int country_taiwan_number = R.string.country_taiwan_number;

    public static final int country_tajikistan_code = R.string.country_tajikistan_code;

    public static final int country_tajikistan_name = R.string.country_tajikistan_name;

    public static final int country_tajikistan_number = R.string.country_tajikistan_number;

    public static final int country_tanzania_code = R.string.country_tanzania_code;

    public static final int country_tanzania_name = R.string.country_tanzania_name;

    public static final int country_tanzania_number = R.string.country_tanzania_number;

    public static final int country_thailand_code = R.string.country_thailand_code;

    public static final int country_thailand_name = R.string.country_thailand_name;

    public static final int country_thailand_number = R.string.country_thailand_number;

    /**
     * the_democratic_republic_of_congo follows thailand because, after "th", 'e' comes after 'a'.
     * It shares no fields with the congo triple under 'c'.
     */
    public static final int country_the_democratic_republic_of_congo_code = R.string.country_the_democratic_republic_of_congo_code;

    public static final int country_the_democratic_republic_of_congo_name = R.string.country_the_democratic_republic_of_congo_name;

    public static final int country_the_democratic_republic_of_congo_number = R.string.country_the_democratic_republic_of_congo_number;

    public static final int country_timor_leste_code = R.string.country_timor_leste_code;

    public static final int country_timor_leste_name = R.string.country_timor_leste_name;

    public static final int country_timor_leste_number = R.string.country_timor_leste_number;

    public static final int country_togo_code = R.string.country_togo_code;

    public static final int country_togo_name = R.string.country_togo_name;

    public static final int country_togo_number = R.string.country_togo_number;

    /**
     * tokelau precedes tonga because, after "to", 'k' comes before 'n'. togo precedes both on 'g'.
     */
    public static final int country_tokelau_code = R.string.country_tokelau_code;

    public static final int country_tokelau_name = R.string.country_tokelau_name;

    public static final int country_tokelau_number = R.string.country_tokelau_number;

    public static final int country_tonga_code = R.string.country_tonga_code;

    public static final int country_tonga_name = R.string.country_tonga_name;

    public static final int country_tonga_number = R.string.country_tonga_number;

    /**
     * trinidad_tobago is a plain stem with no "and" in it. Each of its three fields reads the
     * source of the same name.
     */
    public static final int country_trinidad_tobago_code = R.string.country_trinidad_tobago_code;

    public static final int country_trinidad_tobago_name = R.string.country_trinidad_tobago_name;

    public static final int country_trinidad_tobago_number = R.string.country_trinidad_tobago_number;

    public static final int country_tunisia_code = R.string.country_tunisia_code;

    public static final int country_tunisia_name = R.string.country_tunisia_name;

    public static final int country_tunisia_number = R.string.country_tunisia_number;

    /**
     * turkey, turkmenistan and turks_and_caicos_islands share "turk" and split on the fifth
     * letter: 'e' < 'm' < 's'.
     */
    public static final int country_turkey_code = R.string.country_turkey_code;

    public static final int country_turkey_name = R.string.country_turkey_name;

    public static final int country_turkey_number = R.string.country_turkey_number;

    public static final int country_turkmenistan_code = R.string.country_turkmenistan_code;

    public static final int country_turkmenistan_name = R.string.country_turkmenistan_name;

    public static final int country_turkmenistan_number = R.string.country_turkmenistan_number;

    public static final int country_turks_and_caicos_islands_code = R.string.country_turks_and_caicos_islands_code;

    public static final int country_turks_and_caicos_islands_name = R.string.country_turks_and_caicos_islands_name;

    public static final int country_turks_and_caicos_islands_number = R.string.country_turks_and_caicos_islands_number;

    /**
     * tuvalu follows the "turk" stems because, after "tu", 'v' comes after 'r'. uganda then opens
     * the 'u' stems.
     */
    public static final int country_tuvalu_code = R.string.country_tuvalu_code;

    public static final int country_tuvalu_name = R.string.country_tuvalu_name;

    public static final int country_tuvalu_number = R.string.country_tuvalu_number;

    public static final int country_uganda_code = R.string.country_uganda_code;

    public static final int country_uganda_name = R.string.country_uganda_name;

    public static final int country_uganda_number = R.string.country_uganda_number;

    public static final int country_ukraine_code = R.string.country_ukraine_code;

    public static final int country_ukraine_name = R.string.country_ukraine_name;

    public static final int country_ukraine_number = R.string.country_ukraine_number;

    /**
     * The three united_ stems share "united_" and split on the next letter: 'a' for
     * united_arab_emirates, 'k' for united_kingdom and 's' for united_states.
     */
    public static final int country_united_arab_emirates_code = R.string.country_united_arab_emirates_code;

    public static final int country_united_arab_emirates_name = R.string.country_united_arab_emirates_name;

    public static final int country_united_arab_emirates_number = R.string.country_united_arab_emirates_number;

    public static final int country_united_kingdom_code = R.string.country_united_kingdom_code;

    public static final int country_united_kingdom_name = R.string.country_united_kingdom_name;

    public static final int country_united_kingdom_number = R.string.country_united_kingdom_number;

    public static final int country_united_states_code = R.string.country_united_states_code;

    public static final int country_united_states_name = R.string.country_united_states_name;

    public static final int country_united_states_number = R.string.country_united_states_number;

    /**
     * uruguay follows the united_ stems because, after "u", 'r' comes after 'n'. us_virgin_islands
     * then follows uruguay on 's' against 'r'.
     */
    public static final int country_uruguay_code = R.string.country_uruguay_code;

    public static final int country_uruguay_name = R.string.country_uruguay_name;

    public static final int country_uruguay_number = R.string.country_uruguay_number;

    public static final int country_us_virgin_islands_code = R.string.country_us_virgin_islands_code;

    public static final int country_us_virgin_islands_name = R.string.country_us_virgin_islands_name;

    public static final int country_us_virgin_islands_number = R.string.country_us_virgin_islands_number;

    /**
     * uzbekistan ends the 'u' stems on the second letter 'z'. vanuatu, venezuela and viet_nam then
     * sort on 'a', 'e' and 'i'.
     */
    public static final int country_uzbekistan_code = R.string.country_uzbekistan_code;

    public static final int country_uzbekistan_name = R.string.country_uzbekistan_name;

    public static final int country_uzbekistan_number = R.string.country_uzbekistan_number;

    public static final int country_vanuatu_code = R.string.country_vanuatu_code;

    public static final int country_vanuatu_name = R.string.country_vanuatu_name;

    public static final int country_vanuatu_number = R.string.country_vanuatu_number;

    public static final int country_venezuela_code = R.string.country_venezuela_code;

    public static final int country_venezuela_name = R.string.country_venezuela_name;

    public static final int country_venezuela_number = R.string.country_venezuela_number;

    public static final int country_viet_nam_code = R.string.country_viet_nam_code;

    public static final int country_viet_nam_name = R.string.country_viet_nam_name;

    public static final int country_viet_nam_number = R.string.country_viet_nam_number;

    /**
     * wallis_and_futuna is the only stem starting with 'w', so it stands between viet_nam and
     * yemen.
     */
    public static final int country_wallis_and_futuna_code = R.string.country_wallis_and_futuna_code;

    public static final int country_wallis_and_futuna_name = R.string.country_wallis_and_futuna_name;

    public static final int country_wallis_and_futuna_number = R.string.country_wallis_and_futuna_number;

    /**
     * yemen precedes the two 'z' stems, and zambia precedes zimbabwe on 'a' against 'i'.
     */
    public static final int country_yemen_code = R.string.country_yemen_code;

    public static final int country_yemen_name = R.string.country_yemen_name;

    public static final int country_yemen_number = R.string.country_yemen_number;

    public static final int country_zambia_code = R.string.country_zambia_code;

    public static final int country_zambia_name = R.string.country_zambia_name;

    public static final int country_zambia_number = R.string.country_zambia_number;

    /**
     * Zimbabwe is the final triple. A new country whose stem sorts after zimbabwe goes below it,
     * and any other goes at its place by name.
     */
    public static final int country_zimbabwe_code = R.string.country_zimbabwe_code;

    public static final int country_zimbabwe_name = R.string.country_zimbabwe_name;

    /**
     * Last field declared. Its initializer, like every other, reads only R.string, so class
     * initialization finishes without reading anything else in this class.
     */
    public static final int country_zimbabwe_number = R.string.country_zimbabwe_number;

}
