package adrun

class AlternateAdCommand
