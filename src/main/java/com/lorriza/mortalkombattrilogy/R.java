package com.lorriza.mortalkombattrilogy;

public final class R {
    public static final class array {
        public static final int sound_array=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int about=0x7f080004;
        public static final int adView=0x7f080000;
        public static final int exit=0x7f080005;
        public static final int listView1=0x7f080001;
        public static final int sound_icon=0x7f080002;
        public static final int sound_name=0x7f080003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int sound_list_item=0x7f030001;
    }
    public static final class menu {
        public static final int setmenu=0x7f070000;
    }
    public static final class raw {
        public static final int animality=0x7f040000;
        public static final int animality_without_roar=0x7f040001;
        public static final int babality=0x7f040002;
        public static final int baby_cry=0x7f040003;
        public static final int baraka=0x7f040004;
        public static final int baraka_wins=0x7f040005;
        public static final int brutality=0x7f040006;
        public static final int chameleon=0x7f040007;
        public static final int chameleon_wins=0x7f040008;
        public static final int choose_your_destiny=0x7f040009;
        public static final int cyrax_wins=0x7f04000a;
        public static final int danforden_crispy=0x7f04000b;
        public static final int danforden_frosty=0x7f04000c;
        public static final int danforden_toasty=0x7f04000d;
        public static final int dead_pool_aww=0x7f04000e;
        public static final int ermac=0x7f04000f;
        public static final int ermac_wins=0x7f040010;
        public static final int excellent=0x7f040011;
        public static final int fatality=0x7f040012;
        public static final int fight=0x7f040013;
        public static final int finish_her=0x7f040014;
        public static final int finish_him=0x7f040015;
        public static final int flawless_victory=0x7f040016;
        public static final int friendship=0x7f040017;
        public static final int jade=0x7f040018;
        public static final int jade_wins=0x7f040019;
        public static final int jax=0x7f04001a;
        public static final int jax_gotcha=0x7f04001b;
        public static final int jax_wins=0x7f04001c;
        public static final int johnnycage=0x7f04001d;
        public static final int johnnycage_wins=0x7f04001e;
        public static final int kabal=0x7f04001f;
        public static final int kabal_wins=0x7f040020;
        public static final int kano=0x7f040021;
        public static final int kano_wins=0x7f040022;
        public static final int kid_thunder=0x7f040023;
        public static final int kintaro=0x7f040024;
        public static final int kintaro_wins=0x7f040025;
        public static final int kitana=0x7f040026;
        public static final int kitana_wins=0x7f040027;
        public static final int kunglao=0x7f040028;
        public static final int kunglao_wins=0x7f040029;
        public static final int liukang=0x7f04002a;
        public static final int liukang_wins=0x7f04002b;
        public static final int mileena=0x7f04002c;
        public static final int mileena_wins=0x7f04002d;
        public static final int motaro=0x7f04002e;
        public static final int motaro_wins=0x7f04002f;
        public static final int nightwolf=0x7f040030;
        public static final int nightwolf_wins=0x7f040031;
        public static final int noobsaibot=0x7f040032;
        public static final int noobsaibot_wins=0x7f040033;
        public static final int raiden=0x7f040034;
        public static final int raiden_wins=0x7f040035;
        public static final int rain=0x7f040036;
        public static final int rain_wins=0x7f040037;
        public static final int reptile=0x7f040038;
        public static final int reptile_wins=0x7f040039;
        public static final int round1=0x7f04003a;
        public static final int round2=0x7f04003b;
        public static final int round3=0x7f04003c;
        public static final int round4=0x7f04003d;
        public static final int scorpion=0x7f04003e;
        public static final int scorpion_come_here=0x7f04003f;
        public static final int scorpion_get_over_here=0x7f040040;
        public static final int scorpion_wins=0x7f040041;
        public static final int sektor=0x7f040042;
        public static final int sektor_wins=0x7f040043;
        public static final int shangtsung=0x7f040044;
        public static final int shangtsung_wins=0x7f040045;
        public static final int shao_crispy=0x7f040046;
        public static final int shao_dont_make_me_laugh=0x7f040047;
        public static final int shao_frosty=0x7f040048;
        public static final int shao_i_win=0x7f040049;
        public static final int shao_laugh1=0x7f04004a;
        public static final int shao_laugh2=0x7f04004b;
        public static final int shao_laugh3=0x7f04004c;
        public static final int shao_oh_ma=0x7f04004d;
        public static final int shao_that_was_pathetic=0x7f04004e;
        public static final int shao_toasty=0x7f04004f;
        public static final int shao_you_suck=0x7f040050;
        public static final int shao_you_will_never_win=0x7f040051;
        public static final int shao_youre_still_trying_to_win=0x7f040052;
        public static final int shaokahn=0x7f040053;
        public static final int sheeva=0x7f040054;
        public static final int sheeva_wins=0x7f040055;
        public static final int sindel=0x7f040056;
        public static final int sindel_that_was_fun=0x7f040057;
        public static final int sindel_wins=0x7f040058;
        public static final int smoke=0x7f040059;
        public static final int smoke_wins=0x7f04005a;
        public static final int sonya=0x7f04005b;
        public static final int sonya_wins=0x7f04005c;
        public static final int stryker=0x7f04005d;
        public static final int stryker_wins=0x7f04005e;
        public static final int subzero=0x7f04005f;
        public static final int subzero_wins=0x7f040060;
        public static final int supurb=0x7f040061;
        public static final int syrax=0x7f040062;
        public static final int vs=0x7f040063;
        public static final int well_done=0x7f040064;
    }
    public static final class string {
        public static final int about=0x7f050002;
        public static final int app_name=0x7f050001;
        public static final int exit=0x7f050003;
        public static final int hello=0x7f050000;
    }
}
