#!/bin/sh
# Placeholder art of the IoT and music screens (one solid shape each), see tools/placeholders.py.
python3 "$(dirname "$0")/placeholders.py" "$(dirname "$0")/../src/main/res/drawable" tile_sms_notification=8E24AA tile_data_logger=43A047 tile_home_automation=9E9E9E tile_internet=00897B ic_messages3=FFFFFF ic_data_logger=FFFFFF:ring ic_home_automation=FFFFFF:circle ic_internet=B2DFDB:circle ic_bulb_off=757575:circle ic_bulb_on=FFD600:circle ic_stop_generic_notification=E53935
