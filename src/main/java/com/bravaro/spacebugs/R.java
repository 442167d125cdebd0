package com.bravaro.spacebugs;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int barrera=0x7f020000;
        public static final int barrera2=0x7f020001;
        public static final int barrera3=0x7f020002;
        public static final int bigworm=0x7f020003;
        public static final int botonera=0x7f020004;
        public static final int botonera2=0x7f020005;
        public static final int but1e=0x7f020006;
        public static final int but1n=0x7f020007;
        public static final int but1ne=0x7f020008;
        public static final int but1no=0x7f020009;
        public static final int but1o=0x7f02000a;
        public static final int but1s=0x7f02000b;
        public static final int but1se=0x7f02000c;
        public static final int but1so=0x7f02000d;
        public static final int but2e=0x7f02000e;
        public static final int but2n=0x7f02000f;
        public static final int but2ne=0x7f020010;
        public static final int but2no=0x7f020011;
        public static final int but2o=0x7f020012;
        public static final int but2s=0x7f020013;
        public static final int but2se=0x7f020014;
        public static final int but2so=0x7f020015;
        public static final int but3e=0x7f020016;
        public static final int but3n=0x7f020017;
        public static final int but3ne=0x7f020018;
        public static final int but3no=0x7f020019;
        public static final int but3o=0x7f02001a;
        public static final int but3s=0x7f02001b;
        public static final int but3se=0x7f02001c;
        public static final int but3so=0x7f02001d;
        public static final int but4e=0x7f02001e;
        public static final int but4n=0x7f02001f;
        public static final int but4ne=0x7f020020;
        public static final int but4no=0x7f020021;
        public static final int but4o=0x7f020022;
        public static final int but4s=0x7f020023;
        public static final int but4se=0x7f020024;
        public static final int but4so=0x7f020025;
        public static final int bye=0x7f020026;
        public static final int cocoon1=0x7f020027;
        public static final int cocoon2=0x7f020028;
        public static final int cocoon3=0x7f020029;
        public static final int cocoon4=0x7f02002a;
        public static final int cocoon5=0x7f02002b;
        public static final int cocoon6=0x7f02002c;
        public static final int cocoon7=0x7f02002d;
        public static final int cocoon8=0x7f02002e;
        public static final int explocent1=0x7f02002f;
        public static final int explocent2=0x7f020030;
        public static final int explocent3=0x7f020031;
        public static final int explocent4=0x7f020032;
        public static final int explocent5=0x7f020033;
        public static final int explospider1=0x7f020034;
        public static final int explospider2=0x7f020035;
        public static final int explospider3=0x7f020036;
        public static final int explospider4=0x7f020037;
        public static final int explospider5=0x7f020038;
        public static final int explospider6=0x7f020039;
        public static final int explospider7=0x7f02003a;
        public static final int exploworm1=0x7f02003b;
        public static final int exploworm2=0x7f02003c;
        public static final int exploworm3=0x7f02003d;
        public static final int exploworm4=0x7f02003e;
        public static final int exploworm5=0x7f02003f;
        public static final int exploworm6=0x7f020040;
        public static final int fondo1=0x7f020041;
        public static final int fondo2=0x7f020042;
        public static final int fondotrans2=0x7f020043;
        public static final int haz=0x7f020044;
        public static final int ic_action_search=0x7f020045;
        public static final int ic_launcher=0x7f020046;
        public static final int laser=0x7f020047;
        public static final int laserspider=0x7f020048;
        public static final int load=0x7f020049;
        public static final int menu=0x7f02004a;
        public static final int menu2=0x7f02004b;
        public static final int menu2a=0x7f02004c;
        public static final int menu2b=0x7f02004d;
        public static final int menu2c=0x7f02004e;
        public static final int menu2d=0x7f02004f;
        public static final int menu2e=0x7f020050;
        public static final int menu3=0x7f020051;
        public static final int menuiz=0x7f020052;
        public static final int ovnioff=0x7f020053;
        public static final int ovnion=0x7f020054;
        public static final int records=0x7f020055;
        public static final int recordsiz=0x7f020056;
        public static final int regalo1=0x7f020057;
        public static final int regalo2=0x7f020058;
        public static final int regalo3=0x7f020059;
        public static final int regalo4=0x7f02005a;
        public static final int shooter=0x7f02005b;
        public static final int spider01=0x7f02005c;
        public static final int spider02=0x7f02005d;
        public static final int spider03=0x7f02005e;
        public static final int spider04=0x7f02005f;
        public static final int spider05=0x7f020060;
        public static final int titulo=0x7f020061;
        public static final int worm1=0x7f020062;
        public static final int worm2=0x7f020063;
        public static final int worm3=0x7f020064;
    }
    public static final class id {
        public static final int imageView1=0x7f080000;
        public static final int menu_settings=0x7f080001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class raw {
        public static final int arashoot=0x7f040000;
        public static final int disparo=0x7f040001;
        public static final int explosion1=0x7f040002;
        public static final int explosion2=0x7f040003;
        public static final int fire=0x7f040004;
        public static final int mariposa=0x7f040005;
        public static final int spider=0x7f040006;
        public static final int ufo=0x7f040007;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
