package com.dranonor.collectionsdehadiths;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int backgroundcolor = 2131099681;
        public static final int black = 2131099682;
        public static final int black_overlay = 2131099683;
        public static final int blue = 2131099684;
        public static final int colorAccent = 2131099698;
        public static final int colorLightGray = 2131099699;
        public static final int colorPrimary = 2131099700;
        public static final int colorPrimaryDark = 2131099701;
        public static final int colorRed = 2131099702;
        public static final int colorTransparent = 2131099703;
        public static final int darkGreen = 2131099704;
        public static final int darkblue = 2131099705;
        public static final int deeppurple = 2131099706;
        public static final int green = 2131099753;
        public static final int grey_overlay = 2131099754;
        public static final int ic_launcher_background = 2131099757;
        public static final int instruction = 2131099758;
        public static final int lightgray = 2131099759;
        public static final int lightgreen = 2131099760;
        public static final int orange = 2131099848;
        public static final int pink = 2131099849;
        public static final int purple_200 = 2131099858;
        public static final int purple_500 = 2131099859;
        public static final int purple_700 = 2131099860;
        public static final int teal_200 = 2131099874;
        public static final int teal_700 = 2131099875;
        public static final int testcolorblue = 2131099878;
        public static final int white = 2131099881;
        public static final int yello = 2131099882;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cerclebackgroundblue = 2131230816;
        public static final int cerclebackgrounddarkgreen = 2131230817;
        public static final int cerclebackgroundgreen = 2131230818;
        public static final int cerclebackgroundgrey = 2131230819;
        public static final int cerclebackgroundorange = 2131230820;
        public static final int cerclebackgroundpurple = 2131230821;
        public static final int cerclebackgroundyello = 2131230822;
        public static final int cercleshape = 2131230823;
        public static final int ic_bookshelf = 2131230829;
        public static final int ic_circle = 2131230830;
        public static final int ic_launcher_background = 2131230833;
        public static final int ic_launcher_foreground = 2131230834;
        public static final int shadow = 2131230872;

        private drawable() {
        }
    }

    public static final class font {
        public static final int nunito = 2131296256;
        public static final int nunito_bold = 2131296257;
        public static final int nunito_extralight = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int action_search = 2131361859;
        public static final int action_settings = 2131361860;
        public static final int bankcardId = 2131361881;
        public static final int circular_progress = 2131361914;
        public static final int copyAll = 2131361929;
        public static final int copyAr = 2131361930;
        public static final int copyTrad = 2131361931;
        public static final int divider = 2131361958;
        public static final int editTextTextSearch = 2131361972;
        public static final int imageView5 = 2131362015;
        public static final int linearLayout2 = 2131362033;
        public static final int linearlayout_chauffeur1_menu_activity = 2131362034;
        public static final int list_view_hadith = 2131362037;
        public static final int listviewSearch = 2131362038;
        public static final int ll = 2131362039;
        public static final int main_list_view = 2131362040;
        public static final int progressBar = 2131362134;
        public static final int scrollView3 = 2131362158;
        public static final int seekBarTexteArabe = 2131362170;
        public static final int seekBarTexteFrancais = 2131362171;
        public static final int textView = 2131362239;
        public static final int textView3 = 2131362240;
        public static final int textViewChapitre = 2131362241;
        public static final int textViewChapitreTranslate = 2131362242;
        public static final int textViewGrade = 2131362243;
        public static final int textViewHadith_number = 2131362244;
        public static final int textViewIntroBook = 2131362245;
        public static final int textViewTailleArabe = 2131362246;
        public static final int textViewTailleFrancais = 2131362247;
        public static final int textView_titre_livre_search = 2131362248;
        public static final int tv_chapterNumber = 2131362274;
        public static final int tv_libelle_contenu = 2131362275;
        public static final int tv_libelle_contenu_translate = 2131362276;
        public static final int tv_libelle_titre = 2131362277;
        public static final int tv_title_detail_chapter = 2131362278;
        public static final int warningtranslate = 2131362292;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_books = 2131558428;
        public static final int activity_detail = 2131558429;
        public static final int activity_menu = 2131558430;
        public static final int activity_search = 2131558431;
        public static final int activity_setting = 2131558432;
        public static final int item_book = 2131558449;
        public static final int item_hadith = 2131558450;

        private layout() {
        }
    }

    public static final class menu {
        public static final int hadith_menu = 2131623936;
        public static final int menu_main = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher_foreground = 2131689472;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820571;
        public static final int recherche = 2131820647;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_CollectionsDeHadiths = 2131886491;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int network_security_config = 2132017154;

        private xml() {
        }
    }
}
