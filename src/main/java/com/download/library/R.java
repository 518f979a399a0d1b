package com.download.library;

public final class R {
    private R(){}
    
    public static final class xml {
        public static final int download_files_public = 0x7f160000;
        
        private xml(){}
    }
    
    public static final class string {
        
        public static final int download_click_open = 0x7f130107;
        
        public static final int download_coming_soon_download = 0x7f130108;
        
        public static final int download_current_downloaded_length = 0x7f130109;
        
        public static final int download_current_downloading_progress = 0x7f13010a;
        
        public static final int download_download_fail = 0x7f13010b;
        
        public static final int download_file_download = 0x7f13010c;
        
        public static final int download_paused = 0x7f13010d;
        
        public static final int download_tips = 0x7f13010e;
        
        public static final int download_trickter = 0x7f13010f;
        
        private string(){}
    }
}
