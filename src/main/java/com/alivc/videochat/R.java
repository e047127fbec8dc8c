package com.alivc.videochat;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099698;
        public static final int light_black = 2131099831;
        public static final int light_green = 2131099832;
        public static final int light_red = 2131099833;
    }

    public static final class drawable {
        private drawable() {}

        public static final int background_oval = 2131230888;
        public static final int background_rect = 2131230889;
        public static final int shape_oval_black = 2131231234;
        public static final int shape_rect_black = 2131231235;
    }

    public static final class id {
        private id() {}

        public static final int audio_bitrate = 2131296436;
        public static final int audio_fps = 2131296438;
        public static final int back = 2131296463;
        public static final int big_window_layout = 2131296511;
        public static final int clear = 2131296717;
        public static final int close = 2131296720;
        public static final int close_relative = 2131296722;
        public static final int cpu_change = 2131296773;
        public static final int current_cpu = 2131296777;
        public static final int current_mem = 2131296778;
        public static final int data_list = 2131296793;
        public static final int diagram_list = 2131296826;
        public static final int log_check = 2131297652;
        public static final int mem_change = 2131297739;
        public static final int opera_button = 2131297894;
        public static final int preview_button = 2131297967;
        public static final int pts = 2131297979;
        public static final int push_button = 2131297981;
        public static final int push_chart_log = 2131297982;
        public static final int push_status_log = 2131297983;
        public static final int small_window_layout = 2131298287;
        public static final int stop = 2131298321;
        public static final int text = 2131298371;
        public static final int video_bitrate = 2131298780;
        public static final int video_fps = 2131298782;
    }

    public static final class layout {
        private layout() {}

        public static final int debug_view_big = 2131493095;
        public static final int debug_view_small = 2131493096;
        public static final int push_chart_log = 2131493422;
        public static final int push_status_log = 2131493423;
    }

    public static final class string {
        private string() {}

        public static final int debug_aspd = 2131755111;
        public static final int debug_audiouploadlatest = 2131755112;
        public static final int debug_basic_data = 2131755113;
        public static final int debug_bitrate_control = 2131755114;
        public static final int debug_buffersizelatest = 2131755115;
        public static final int debug_cpu = 2131755116;
        public static final int debug_drop_audioupload = 2131755117;
        public static final int debug_drop_packet = 2131755118;
        public static final int debug_drop_videoupload = 2131755119;
        public static final int debug_fps = 2131755120;
        public static final int debug_fps_videocapture = 2131755121;
        public static final int debug_fps_videoencode = 2131755122;
        public static final int debug_fps_videorender = 2131755123;
        public static final int debug_fps_videoupload = 2131755124;
        public static final int debug_function_text = 2131755125;
        public static final int debug_mem = 2131755126;
        public static final int debug_queue_audioencode = 2131755127;
        public static final int debug_queue_audioupload = 2131755128;
        public static final int debug_queue_buffer = 2131755129;
        public static final int debug_queue_videoencode = 2131755130;
        public static final int debug_queue_videorender = 2131755131;
        public static final int debug_queue_videoupload = 2131755132;
        public static final int debug_res = 2131755133;
        public static final int debug_sendtimelatest = 2131755134;
        public static final int debug_spd = 2131755135;
        public static final int debug_system_data = 2131755136;
        public static final int debug_url = 2131755137;
        public static final int debug_videouploadlatest = 2131755138;
        public static final int debug_vspd = 2131755139;
    }
}
