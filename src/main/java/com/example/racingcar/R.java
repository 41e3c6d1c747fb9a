package com.example.racingcar;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034194;

    public static int purple_200 = 2131034238;

    public static int purple_500 = 2131034239;

    public static int purple_700 = 2131034240;

    public static int teal_200 = 2131034253;

    public static int teal_700 = 2131034254;

    public static int white = 2131034267;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_road_day = 2131165418;

    public static int bg_road_night = 2131165419;

    public static int ic_block1 = 2131165420;

    public static int ic_block2 = 2131165421;

    public static int ic_block_day = 2131165422;

    public static int ic_block_night = 2131165423;

    public static int ic_car = 2131165430;

    public static int ic_car_brakes = 2131165431;

    public static int ic_car_lights = 2131165432;

    public static int ic_car_night = 2131165433;

    public static int ic_dirt_night = 2131165434;

    public static int ic_finding_game_left = 2131165435;

    public static int ic_finding_game_right = 2131165436;

    public static int ic_gauge_background = 2131165437;

    public static int ic_gauge_circle = 2131165438;

    public static int ic_gauge_handle = 2131165439;

    public static int ic_gauge_handle_bulb = 2131165440;

    public static int ic_launcher_background = 2131165441;

    public static int ic_launcher_foreground = 2131165442;

    public static int ic_rider = 2131165443;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131427328;

    public static int ic_launcher_round = 2131427329;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int background = 2131492864;

    public static int blocker_hit = 2131492865;

    public static int milestone_reach = 2131492866;

    public static int new_highscore = 2131492867;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name = 2131558538;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_RacingCar = 2131624220;

    private style() {
    }
  }

  public static final class xml {
    public static int anythink_bk_gdt_file_path = 2131755008;

    public static int anythink_bk_klevin_file_path = 2131755009;

    public static int anythink_bk_tt_file_path = 2131755010;

    public static int backup_rules = 2131755012;

    public static int data_extraction_rules = 2131755013;

    public static int network_security_config = 2131755014;

    private xml() {
    }
  }
}
