package com.ixleno.rclh.updateModule.fragment;

/**
 * The home tab of SecondMainActivity: the enterprise home page (banner, hiring-results marquee,
 * bole list, live entrance) that HomePageFragment implements.
 */
public class HomeFragment extends HomePageFragment {
}
